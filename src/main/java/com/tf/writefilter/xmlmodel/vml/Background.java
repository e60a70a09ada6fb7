/*
 * Writes a document background as a w:bgPict element, and the fill decides what goes inside it.
 * With no fill there is only a w:background carrying the setting color. A PictureFillSource that
 * has both a picture and a file name writes the picture, then a w:background pointing at it, then
 * a v:background holding the fill. A Fill gives a w:background plus a v:background carrying the
 * fill color. Any other fill type, or a picture fill missing its picture or name, leaves w:bgPict
 * empty.
 */
package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.Color2;
import com.tf.writefilter.xmlmodel.ColorFactory;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class Background implements VmlElement, VmlWritable {
	/**
	 * Starts from the default color so write can emit w:bgcolor even when setSetting is never
	 * called.
	 */
	private Color2 setting = ColorFactory.create(Color2.DEFAULT);
	private VmlFillElement fill = null;
	private String backgroundId = null;
	
	public Background(String id)
	{
		backgroundId = id;
	}
	
	public void setSetting(Color2 setting) {
		this.setting = ColorFactory.create(setting);
	}
	
	public Color2 getSetting() {
		return setting;
	}
	
	public void setFill(VmlFillElement fill) {
		this.fill = fill;
	}
	
	public VmlFillElement getFill() {
		return fill;
	}
	
	public String getId () {
		return backgroundId;
	}
	
	public void write(WriteContext context, XMLStreamWriter writer)
						throws XmlModelException, XMLStreamException
	{
		writer.writeStartElement("w:bgPict");
		{
			if(getFill() != null) {
				if (getFill() instanceof PictureFillSource)
				{
					PictureFillSource pictFill = (PictureFillSource)getFill();
					if (pictFill.getPicture() != null && pictFill.getFileName() != null)
					{
						if(Debug.ENABLED) {
							Debug.check(pictFill.getFileName() != null, "you have to assign the picture's name.");
								String pictName = pictFill.getFileName().toLowerCase();
							Debug.check(pictName.indexOf("wordml://", 0) == -1, true);
							Debug.check(pictName.indexOf(".", 0) >= 0, true);
						}
						
						// The picture is written before the w:background element that refers to it
						// by name.
						pictFill.getPicture().write(context, writer);
						
						writer.writeStartElement("w:background");
						{
							writer.writeAttribute("w:bgcolor", getSetting().getValue());
							writer.writeAttribute("w:background", "wordml://" + pictFill.getFileName());
						}
						writer.writeEndElement();
						
						if(Debug.ENABLED) {
							Debug.check(getId() != null, 
										"id cannot be null...", true);
						}
						writer.writeStartElement("v:background");
						{
							// Debug builds expect an id, but when it is null the attribute is
							// simply left out.
							if(getId() != null)
								writer.writeAttribute("id", getId());
							writer.writeAttribute("o:bwmode", "white");
							pictFill.write(context, writer);
						}
						writer.writeEndElement();
					}
				}
				else if (getFill() instanceof Fill)
				{
					Fill tFill = (Fill)getFill();
					writer.writeStartElement("w:background");
					{
						writer.writeAttribute("w:bgcolor", getSetting().getValue());
					}
					writer.writeEndElement();
					
					if(Debug.ENABLED) {
						Debug.check(getId() != null, 
									"id cannot be null...", true);
					}
					if(Debug.ENABLED) {
						Debug.check(tFill.getColor() != null, 
									"fillcolor cannot be null...", true);
					}
					writer.writeStartElement("v:background");
					{
						if(getId() != null)
							writer.writeAttribute("id", getId());
						writer.writeAttribute("o:bwmode", "white");
						if(tFill.getColor() != null) {
							writer.writeAttribute("fillcolor", tFill.getColor().toString());
						}
						tFill.write(context, writer);
					}
					writer.writeEndElement();	
				}
			}
			else {
				writer.writeStartElement("w:background");
				{
					writer.writeAttribute("w:bgcolor", getSetting().getValue());
				}
				writer.writeEndElement();
			}
		}
		writer.writeEndElement();
	}
}

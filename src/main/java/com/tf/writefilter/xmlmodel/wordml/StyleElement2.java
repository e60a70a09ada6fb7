/*
 * Writes a w:style element: the type, default flag and style id go out as attributes first, then
 * the base class's content, then paragraph properties, then run properties. Run properties come
 * from an overridable hook that writes nothing here. Setting paragraph properties links them back
 * to this style, and applyStyle forwards to them.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;

public class StyleElement2 extends StyleBase {

	// HParagraphProps 인스턴스......
	private ParagraphProps paragraphProps = null;

	public StyleElement2() {
		// The default constructor passes style type 3 to the base class, and subclasses choose
		// their own type through the protected constructor.
		super(3);
	}

	protected StyleElement2(int styleType) {
		super(styleType);
	}

	@Override
	public void write(WriteContext context, XMLStreamWriter out) throws XmlModelException, XMLStreamException {
		// check name and id...
		if (Debug.enabled) {
			// With debugging on, a missing name or id fails this check; otherwise writing goes on
			// and the styleId attribute is skipped.
			Debug.check(getName() != null && getStyleId() != null, "Style's name & id must not be null...", true);
		}

		out.writeStartElement("w:style");
		{
			// Attributes must be written before super.write adds child elements, because a stream
			// writer can only add attributes to the element it has just opened.
			out.writeAttribute("w:type", getTypeName());

			if( getDefault()!=null && getDefault().booleanValue() ){
				// This is written only when the flag is set and true; null or false leaves the
				// attribute out.
				out.writeAttribute("w:default", "on");
			}

			// write the style-id...
			if (getStyleId() != null && getStyleId() != null) {
				out.writeAttribute("w:styleId", getStyleId());
			}

			super.write(context, out);
			
			if (getParagraphProps() != null) {
				getParagraphProps().write(context, out);
			}
			// Subclasses override this hook to write run properties after the paragraph
			// properties.
			writeRunProperties(context, out);
		}

		out.writeEndElement();
	}

	/** A list style has no run properties. */
	protected void writeRunProperties(WriteContext context, XMLStreamWriter out) throws XMLStreamException {
	}

	public ParagraphProps getParagraphProps() {
		return paragraphProps;
	}

	public void setParagraphProps(ParagraphProps paragraphProps) {
		this.paragraphProps = paragraphProps;

		// properties 에게 style 을 설정한다..
		if (this.paragraphProps != null) {
			// Back-link so the properties know which style owns them.
			this.paragraphProps.setStyle(this);
		}
	}

	@Override
	public void applyStyle() {
		// With no paragraph properties set, nothing is applied.
		if (paragraphProps != null) {
			paragraphProps.applyStyle();
		}
	}

}

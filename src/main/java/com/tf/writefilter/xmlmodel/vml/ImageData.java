package com.tf.writefilter.xmlmodel.vml;

import com.tf.writefilter.Debug;
import com.tf.writefilter.UnitConverter;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * <p>
 * <b>ImageData</b> class represents the &lt;v:imagedata&gt; element in VML.
 * </p>
 */
public class ImageData
{
	/** color effect - auto */
	public static final int COLOR_AUTO = 0x00;

	/** color effect - grayscale */
	public static final int COLOR_GRAYSCALE = 0x01;

	/** color effect - bilevel */
	public static final int COLOR_BILEVEL = 0x02;

	/** color effect - washout */
	public static final int COLOR_WASHOUT = 0x03;

	/** The default crop value */
	public static final int DEFAULT_CROP = 0;

	/** The default brightness/contrast value (in percent) */
	public static final int DEFAULT_LEVEL = 50;

	/** The maximum value of a percentage */
	public static final int MAX_PERCENT = 100;

	public static final int DEFAULT_LOW_PERCENT = 15;

	public static final int DEFAULT_HIGH_PERCENT = 85;

	/** properties */
	Hashtable properties = new Hashtable();

	// constructor

	/**
	 * Constructor of ImageData class.
	 */
	public ImageData()
	{
	}

	/**
	 * This method writes the data and the property of the ImageData
	 * and makes the ImageData to the &lt;v:imagedata&gt; element of VML.
	 *
	 * @param writecontext the write context
	 * @param xmlStreamWriter XMLStreamWriter
	 */
	public void write(final WriteContext writecontext, final XMLStreamWriter xmlStreamWriter) throws XMLStreamException, XmlModelException
	{
		// v:imagedata 시작 태그
		xmlStreamWriter.writeStartElement("v:imagedata");

		// 1. Source
		writeSource(xmlStreamWriter);

		// 2. Title
		writeTitle(xmlStreamWriter);

		// 3. Crop
		writeCrop(xmlStreamWriter);

		// 4. Effects (grayscale/bilevel)
		writeEffects(xmlStreamWriter);

		// v:imagedata 끝 태그
		xmlStreamWriter.writeEndElement();
	}

	// write the content of <v:imagedata>

	/** Writes the source of the picture. */
	private void writeSource(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if (Debug.ENABLED)
		{
			Debug.check(getSrc() != null, "src must be assigned...", true);
		}
		if (getSrc() != null)
		{
			xmlStreamWriter.writeAttribute("src", "wordml://" + getSrc());
		}
	}

	/** Writes the title(the alternative name) of the picture. */
	private void writeTitle(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		if (getTitle() != null)
		{
			xmlStreamWriter.writeAttribute("o:title", getTitle());
		}
		else
		{
			// o:title is always present, and it is empty when no title is set.
			xmlStreamWriter.writeAttribute("o:title", "");
		}
	}

	/** Writes the crop of the image. */
	private void writeCrop(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		// Each side is written only when it is set and not DEFAULT_CROP (0). The converted value
		// carries the "f" fraction suffix.
		if (getCropLeft() != null && getCropLeft().intValue() != DEFAULT_CROP)
			xmlStreamWriter.writeAttribute("cropleft", UnitConverter.convert(0, getCropLeft().intValue(), 8) + "f");

		if (getCropRight() != null && getCropRight().intValue() != DEFAULT_CROP)
			xmlStreamWriter.writeAttribute("cropright", UnitConverter.convert(0, getCropRight().intValue(), 8) + "f");

		if (getCropTop() != null && getCropTop().intValue() != DEFAULT_CROP)
			xmlStreamWriter.writeAttribute("croptop", UnitConverter.convert(0, getCropTop().intValue(), 8) + "f");

		if (getCropBottom() != null && getCropBottom().intValue() != DEFAULT_CROP)
			xmlStreamWriter.writeAttribute("cropbottom", UnitConverter.convert(0, getCropBottom().intValue(), 8) + "f");
	}

	/** Writes the color of the image(the brightness/contrast values are applied to the image as well). */
	private void writeEffects(final XMLStreamWriter xmlStreamWriter) throws XMLStreamException
	{
		// set effect에서 모두 default value인 경우는 제거
		if (getGain() != null && getGain().intValue() != DEFAULT_LEVEL)
		{
			// Skipped when the gain is unset or at DEFAULT_LEVEL, since 50% maps to a gain of 1.0.
			// The "f" suffix marks the number as a 1/65536 fraction.
			xmlStreamWriter.writeAttribute("gain", toGainValue(getGain().intValue()) + "f");
		}

		if (getBlacklevel() != null && getBlacklevel().intValue() != DEFAULT_LEVEL)
		{
			// Same rule as gain: 50% maps to 0 and is left out.
			xmlStreamWriter.writeAttribute("blacklevel", toBlackLevelValue(getBlacklevel().intValue()) + "f");
		}
		if (Debug.ENABLED)
		{
			Debug.check(getColor() != null, "color must be assigned...", true);
		}

		if (getColor() != null)
		{
			switch (getColor().intValue()) {

			// default
			case ImageData.COLOR_AUTO:
				break;

			// Washout is written as the preset contrast and brightness.
			case ImageData.COLOR_WASHOUT:
				xmlStreamWriter.writeAttribute("gain", toGainValue(DEFAULT_LOW_PERCENT) + "f");
				xmlStreamWriter.writeAttribute("blacklevel", toBlackLevelValue(DEFAULT_HIGH_PERCENT) + "f");
				break;

			// grayscale
			case ImageData.COLOR_GRAYSCALE:
				xmlStreamWriter.writeAttribute("grayscale", "t");
				break;

			// bilevel
			case ImageData.COLOR_BILEVEL:
				// Bilevel is written together with grayscale.
				xmlStreamWriter.writeAttribute("grayscale", "t");
				xmlStreamWriter.writeAttribute("bilevel", "t");
				break;

			// Unknown values write nothing outside debug builds.
			default:
				if (Debug.ENABLED)
				{
					Debug.check(false, "Invalid color effect value", true);
				}
			}
		}
	}

	/** Converts the contrast percent value to the VML's gain value. */
	private int toGainValue(int percent)
	{
		// Maps the percent to a 16.16 fixed-point gain where 50% is 1.0. For example, 50 gives
		// 0x10000 (65536), 75 gives 98304, 100 gives 0x20000 and 0 gives 0. The cast truncates
		// toward zero.
		return (int) (percent / 100.0 * 2.0 * 0x10000);
	}

	/** Converts the brightness percent value to the VML's blacklevel value. */
	private int toBlackLevelValue(int percent)
	{
		// Centres the percent on DEFAULT_LEVEL and scales it to 1/65536 units. For example, 0 gives
		// -32768 (-0.5), 50 gives 0, 75 gives 16384 and 100 gives 32768. Values outside 0..100 are
		// not clamped here.
		return (int) ((percent - DEFAULT_LEVEL) / 100.0 * 0x10000);
	}

	// property getter/setter

	/**
	 * Returns the brightness(blacklevel, in percent). <br>
	 * It is written as a 16.16 fraction: 0% is -0.5, 50% is 0.0
	 * (the default value) and 100% is 0.5.
	 */
	public Integer getBlacklevel()
	{
		return (Integer) properties.get("blacklevel");
	}

	/**
	 * Returns the color value.
	 */
	public Integer getColor()
	{
		return (Integer) properties.get("color");
	}

	/**
	 * Returns the bottom crop value.
	 */
	public Integer getCropBottom()
	{
		return (Integer) properties.get("cropbottom");
	}

	/**
	 * Returns the left crop value.
	 */
	public Integer getCropLeft()
	{
		return (Integer) properties.get("cropleft");
	}

	/**
	 * Returns the right crop value.
	 */
	public Integer getCropRight()
	{
		return (Integer) properties.get("cropright");
	}

	/**
	 * Returns the top crop value.
	 */
	public Integer getCropTop()
	{
		return (Integer) properties.get("croptop");
	}

	/**
	 * Returns the gain value(the contrast value, in percent)
	 */
	public Integer getGain()
	{
		return (Integer) properties.get("gain");
	}

	/**
	 * Returns the source(the same thing with the picture name)
	 */
	public String getSrc()
	{
		return (String) properties.get("src");
	}

	/**
	 * Returns the alternative name of the picture.
	 */
	public String getTitle()
	{
		return (String) properties.get("title");
	}

	/** Sets the bottom crop value. */
	public void setCropBottom(int cropbottom)
	{
		properties.put("cropbottom", new Integer(cropbottom));
	}

	/** Sets the left crop value. */
	public void setCropLeft(int cropleft)
	{
		properties.put("cropleft", new Integer(cropleft));
	}

	/** Sets the right crop value. */
	public void setCropRight(int cropright)
	{
		properties.put("cropright", new Integer(cropright));
	}

	/** Sets the top crop value. */
	public void setCropTop(int croptop)
	{
		properties.put("croptop", new Integer(croptop));
	}

	/** Sets the gain(contrast). */
	public void setGain(int percent)
	{
		if (Debug.ENABLED)
		{
			// Debug builds require setColor() to be called first and reject washout. Without
			// debug, the percent is stored unchecked, and any value is converted at write time.
			Debug.check(getColor() != null, "The color effect(using set_color()) must be assigned in advance.", true);
			Debug.check(getColor().intValue() != ImageData.COLOR_WASHOUT, "It can't be assigned while the color effect is washout.", true);
			Debug.check(isValidPercent(percent), "Invalid contrast(gain) value", true);
		}
		properties.put("gain", new Integer(percent));
	}

	/** Sets the brightness. */
	public void setBlacklevel(int percent)
	{
		if (Debug.ENABLED)
		{
			// Same preconditions as setGain.
			Debug.check(getColor()!= null, "The color effect(using set_color()) must be assigned in advance.", true);
			Debug.check(getColor().intValue() != ImageData.COLOR_WASHOUT, "It can't be assigned while the color effect is washout.", true);
			Debug.check(isValidPercent(percent), "Invalid brightness(blacklevel) value", true);
		}
		properties.put("blacklevel", new Integer(percent));
	}

	/** Sets the color value. */
	public void setColor(int color)
	{
		if (Debug.ENABLED)
		{
			Debug.check(isValidColor(color), "Invalid Color Effect Value", true);
		}
		properties.put("color", new Integer(color));
	}

	/** Sets the source(the picture name). */
	public void setSrc(String src)
	{
		// Hashtable refuses null values, so a null src or title throws NullPointerException
		// instead of clearing the property.
		properties.put("src", src);
	}

	/**
	 * Sets the alternative name of the picture.
	 */
	public void setTitle(String title)
	{
		properties.put("title", title);
	}

	// validation method

	private boolean isValidColor(int color)
	{
		switch (color) {
		case COLOR_AUTO:
		case COLOR_BILEVEL:
		case COLOR_GRAYSCALE:
		case COLOR_WASHOUT:
			return true;

		default:
			return false;
		}
	}

	/**
	 * Both bounds are inclusive, so 0 and 100 are valid.
	 */
	private boolean isValidPercent(int percent)
	{
		return (percent >= 0 && percent <= MAX_PERCENT);
	}
}

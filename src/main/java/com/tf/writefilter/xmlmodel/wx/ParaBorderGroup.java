package com.tf.writefilter.xmlmodel.wx;

import java.util.Enumeration;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.ChildContainer;
import com.tf.writefilter.xmlmodel.wordml.ContentItem;
import com.tf.writefilter.xmlmodel.wordml.ElementList;
import com.tf.writefilter.xmlmodel.wordml.ElementWriter;
import com.tf.writefilter.xmlmodel.wordml.FieldChar;
import com.tf.writefilter.xmlmodel.wordml.MarkerNode;
import com.tf.writefilter.xmlmodel.wordml.ParaContainer;
import com.tf.writefilter.xmlmodel.wordml.Run2;
import com.tf.writefilter.xmlmodel.wordml.SectionProps;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

/**
 * Paragraph border group standing for "pBdrGroup" in MS Word. the pBdrGroup lets you to apply the same
 * border to a consecutive range of paragraphs.
 */
public class ParaBorderGroup implements ParaContainer, ElementWriter 
{

	/** 이 엘리먼트의 하위노드로서 글 등이 포함된다.. */
	private ElementList elements = new ElementList();

	/** 그룹에 적용되는 테두리.. */
	private BorderSet borders = null;

	/** StartFragment 처리 명령을 출력할지 여부 */
	private boolean fragmentStart = false;

	/** 문단 오브젝트를 삽입한다. */
	public void addElement(ElementWriter object) {
		// Border groups do not nest, so only paragraph-level objects belong here.
		if (Debug.enabled) {
			// 문단그룹은 문단 그룹속에 포함되지 않는다.
			Debug.check(!(object instanceof ParaBorderGroup), true);
		}

		// 문단 오브젝트를 삽입한다.
		elements.add(object);
	}

	/** xml 로 출력한다. */
	public void write(WriteContext context, XMLStreamWriter out) throws XmlModelException, XMLStreamException {
		write(context, out, null);
	}

	/** xml 로 출력한다. sectProps, when not null, goes to the last element of the group. */
	public void write(WriteContext context, XMLStreamWriter out, SectionProps sectProps) throws XMLStreamException, XmlModelException {
		// When borders is null, wx:pBdrGroup is written without a wx:borders child.
		if (Debug.enabled) {
			// borders must have been set...
			Debug.check(borders != null, true);
		}

		// 값이 존재하는지 검사한다...
		if (Debug.enabled) {
			// An empty group is checked only in debug builds. In a release build it is written as
			// borders alone.
			Debug.check(elements.size() > 0, true);
		}

		// The instruction is written before the group element, so it sits outside wx:pBdrGroup.
		if (fragmentStart) {
			// StartFragment 처리 명령을 따로 추가한다.
			out.writeProcessingInstruction("StartFragment");
		}

		// 출력..
		out.writeStartElement("wx:pBdrGroup");
		{
			// 1. writes borders
			if (borders != null) {
				// Borders come first, ahead of the grouped paragraphs.
				borders.write(context, out);
			}

			// The field pairing is checked within this group only. A field that opens before the
			// group or closes after it trips this check.
			if (Debug.enabled) {
				// 필드의 시작과 끝이 짝을 이루는지 확인한다..

				// 필드구간을 처리하기 위한 플래그이다..
				boolean isOpenedField = false;

				for (int i = 0; i < elements.size(); i++) {
					ElementWriter element = elements.get(i);

					if (element instanceof ChildContainer) {
						Enumeration contained = ((ChildContainer) element).elements();

						ContentItem child = null;
						while (contained.hasMoreElements()) {
							child = (ContentItem) contained.nextElement();

							if (child instanceof Run2) {
								// 타입확인...
								Run2 run = (Run2) child;
								Object lastElt = run.getLastTextElement();

								if (lastElt instanceof FieldChar) {
									FieldChar fchar = (FieldChar) lastElt;
									// 0: 필드 시작, 2: 필드 끝, 1: 구분자
									if (fchar.getType().intValue() == FieldChar.BEGIN) {
										if (Debug.enabled) {
											// 이전에 닫혀야 한다..
											Debug.verify(isOpenedField == false);
										}

										isOpenedField = true;
									} else if (fchar.getType().intValue() == FieldChar.END) {
										if (Debug.enabled) {
											// 이전에 열려야 한다..
											Debug.verify(isOpenedField == true);
										}

										isOpenedField = false;
									} else if (fchar.getType().intValue() == FieldChar.SEPARATE) {
										if (Debug.enabled) {
											// 이전에 열려야 한다..
											Debug.verify(isOpenedField == true);
										}
									}
								}
							} else if (child instanceof MarkerNode) {
								// 이 노드는 필드 안에서만 나와야 한다..
								if (Debug.enabled) {
									Debug.verify(isOpenedField == true);
								}
							}
						}
					}
				}

				// 가장 마지막에는 반드시 닫혀야 한다..
				Debug.verify(isOpenedField == false);
			}

			// 2. writes the containing elements.
			for (int i = 0; i < elements.size(); i++) {
				ElementWriter element = elements.get(i);

				if (sectProps != null && i + 1 == elements.size()) {
					// 섹션 특성은 마지막 요소에 함께 쓴다..
					element.write(context, out, sectProps);
				} else {
					// 지정된 인덱스에 해당하는 값을 xml 로 쓴다..
					element.write(context, out);
				}
			}
		}
		out.writeEndElement();
	}

	/** 테두리를 설정한다.. */
	public final void setBorders(BorderSet borders) {
		this.borders = borders;
	}

	/** 테두리를 얻는다. */
	public final BorderSet getBorders() {
		return borders;
	}

	public void setFragmentStart(boolean fragmentStart) {
		this.fragmentStart = fragmentStart;
	}

	public ElementList getElements() {
		return elements;
	}

}

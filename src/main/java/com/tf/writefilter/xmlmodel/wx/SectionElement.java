package com.tf.writefilter.xmlmodel.wx;

import java.util.Enumeration;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.SectionContent;
import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wordml.Annotated;
import com.tf.writefilter.xmlmodel.wordml.ChildContainer;
import com.tf.writefilter.xmlmodel.wordml.ContentItem;
import com.tf.writefilter.xmlmodel.wordml.ElementList;
import com.tf.writefilter.xmlmodel.wordml.ElementWriter;
import com.tf.writefilter.xmlmodel.wordml.FieldChar;
import com.tf.writefilter.xmlmodel.wordml.MarkerNode;
import com.tf.writefilter.xmlmodel.wordml.Run2;
import com.tf.writefilter.xmlmodel.wordml.SectionProps;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

/**
 * A section is any portion of the document that shares a common set of page
 * and document properties. These properties include the following:
 *
 * 1. Whether columns are displayed in the section
 * 2. The line numbering settings for the section
 * 3. The vertical page alignment for the section
 * 4. Notes position within the section
 * 5. Document grid line pitch
 * 6. Page height and width (orientation)
 * 7. The capabilities and settings for headers and footers
 * 8. Page numbering scheme within a section
 * 9. Page margin settings
 */
public class SectionElement implements XmlWritable, Annotated, SectionContent, ElementWriter {

	/** 이 엘리먼트의 하위노드로서 글 등이 포함된다.. */
	private ElementList elements = new ElementList();

	/** 섹션 특성.. */
	private SectionProps sectProps = new SectionProps();

	/** 만일 pBdrGroup 이 열린 상태에서 paragraph 가 추가될 때, 문단그룹 테두리를 소유한다.. */
	private ParaBorderGroup bdrGroup = null;

	/** StartFragment 처리 명령을 출력할지 여부 */
	private boolean fragment = false;

	/** getting a number of direct sub elements... */
	public int getElementCount() {
		return elements.size();
	}

	/** 문단, 표, 혹은 바닥글이 포함된 오브젝트를 추가한다. */
	public void addElement(ElementWriter object) {
		if (Debug.enabled) {
			// pBdrGroup 의 삽입을 막는다..
			Debug.check(!(object instanceof ParaBorderGroup),
					"HPBdrGroup instances cannot be inserted into "
							+ "the HParagraphVector directly, though they implement IParaElt. "
							+ "Use method beginBdrGroup in order to "
							+ "insert a new HPBdrGroup instance...", true);
		}

		// Elements added while a group is open go into that group, which already sits in elements.
		if (isBdrGroupOpen() == true) {
			bdrGroup.addElement(object);
		} else {
			// 문단 오브젝트를 삽입한다.
			elements.add(object);
		}
	}

	/** 기본적인 특성을 설정한다.. */
	public void setSectProps(SectionProps sectProps) {
		// A null here makes the last section write no section properties.
		this.sectProps = sectProps;
	}

	/** 기본적인 특성을 얻는다.. */
	public SectionProps getSectProps() {
		return sectProps;
	}

	public void write(WriteContext context, XMLStreamWriter out) throws XmlModelException, XMLStreamException {
		// 이 함수는 사용되지 않는다...
		if (Debug.enabled) {
			// This overload writes nothing. Sections are written through the indexed overload.
			Debug.check(false, "사용하지 않음", true);
		}
	}

	/**
	 * index is this section's zero-based position among countOfElts sections. For example, with
	 * countOfElts 3, sections 0 and 1 hand their properties to their last element, and section 2
	 * writes them after all its elements.
	 */
	public void write(WriteContext context, XMLStreamWriter out, int index, int countOfElts) throws XMLStreamException, XmlModelException {
		// The instruction goes before wx:sect, outside the section element.
		if (fragment) {
			// StartFragment 처리 명령을 따로 추가한다.
			out.writeProcessingInstruction("StartFragment");
		}

		// 출력...
		out.writeStartElement("wx:sect");
		{
			if (Debug.enabled) {
				// 존재하는지 검사함...
				Debug.check(sectProps != null, true);
			}

			// 값이 존재하는지 검사한다...
			if (Debug.enabled) {
				// With no elements, a section that is not the last has no element to carry its
				// properties, so none are written. The last section still writes them.
				Debug.check(elements.size() > 0, true);
			}

			if (Debug.enabled) {
				// 테두리 그룹이 열려있지 않다는 가정으로 테스트한다..
				Debug.check(!isBdrGroupOpen(), "The last pBdrGroup is not closed...", true);
			}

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

			// -----------------------------------------------------
			// 하위 요소를 기록한다..
			// -----------------------------------------------------
			boolean isSectionProps = false;

			// 마지막 섹션인 경우에만 섹션 특성을 따로 쓴다..
			if (countOfElts == index + 1) {
				isSectionProps = true;
			}

			for (int i = 0; i < elements.size(); i++) {
				ElementWriter element = elements.get(i);

				// Only the section's final element receives the properties. A ParaBorderGroup hands
				// them on to its own last element.
				if (isSectionProps == false && i + 1 == elements.size()) {
					// 마지막 섹션이 아니면 마지막 요소에 섹션 특성을 함께 쓴다..
					element.write(context, out, getSectProps());
				} else {
					// 지정된 인덱스에 해당하는 값을 xml 로 쓴다..
					element.write(context, out);
				}
			}

			// 마지막 섹션이면 섹션 특성을 끝에 쓴다..
			if (isSectionProps) {
				if (Debug.enabled) {
					Debug.verify(sectProps != null);
				}

				// When sectProps is null in a release build, the last section writes no
				// properties.
				if (sectProps != null) {
					sectProps.write(context, out);
				}
			}

		}
		out.writeEndElement();
	}

	/** pBdrGroup 를 연다.. */
	public boolean beginBdrGroup(BorderSet bdrs) {
		if (Debug.enabled) {
			// 테두리 그룹이 열려있지 않다는 가정으로 테스트한다..
			Debug.check(!isBdrGroupOpen(), "The previous pBdrGroup is not closed...", true);
		}

		if (isBdrGroupOpen() == true) {
			return false;
		}

		ParaBorderGroup pBdr = new ParaBorderGroup();

		// The group is added to elements at the moment it is opened, which fixes its position.
		addBdrGroup(pBdr);

		bdrGroup = pBdr;
		bdrGroup.setBorders(bdrs);

		return true;
	}

	/** pBdrGroup 를 닫는다.. */
	public boolean endBdrGroup() {
		if (Debug.enabled) {
			Debug.check(isBdrGroupOpen() == true, "No pBdrGroup is opened", true);
		}

		if (isBdrGroupOpen() == false) {
			return false;
		}

		// Closing only drops the reference, and later additions go straight to elements.
		bdrGroup = null;

		return true;
	}

	/** pBdrGroup 가 열렸는지를 확인한다.. */
	public boolean isBdrGroupOpen() {
		if (bdrGroup != null) {
			return true;
		}

		return false;
	}

	/** 테두리 그룹을 추가한다.. */
	private void addBdrGroup(ParaBorderGroup bdrGroup) {
		if (Debug.enabled) {
			Debug.check(bdrGroup != null, "Null pointer...", true);
		}

		if (Debug.enabled) {
			// 테두리 그룹이 열려있지 않다는 가정으로 테스트한다..
			Debug.check(!isBdrGroupOpen(), "The previous pBdrGroup is not closed...", true);
		}

		if (isBdrGroupOpen() == true) {
			// 그렇지 않을 경우에는 pBdrGroup 을 닫는다..
			endBdrGroup();
		}

		// 문단 오브젝트를 삽입한다.
		elements.add(bdrGroup);
	}

	/** 섹션 시작 부분... */
	public ElementWriter getFirstElement() {
		// Returns null when the section is empty.
		if (elements.size() == 0) {
			return null;
		}

		return elements.get(0);
	}

	/** 섹션 끝 부분... */
	public ElementWriter getLastElement() {
		// Returns null when the section is empty.
		if (elements.size() == 0) {
			return null;
		}

		return elements.get(elements.size() - 1);
	}

	/** 하위노드를 얻는다.. */
	public ElementWriter getElement(int n) {
		return elements.get(n);
	}

	public void setFragment(boolean fragment) {
		this.fragment = fragment;
	}

	public void insertElement(ElementWriter eltWriter, int index) {
		// This bypasses the open border group and the ParaBorderGroup check, and inserts directly
		// at index.
		elements.insertAt(eltWriter, index);
	}

	/** 하위 요소 목록을 얻는다.. */
	public ElementList getElements() {
		return elements;
	}

	/**
	 * Writes nothing. Sections are written only through the indexed write.
	 */
	public void write(WriteContext context, XMLStreamWriter out, SectionProps sectionProps) throws XMLStreamException, XmlModelException {}
}

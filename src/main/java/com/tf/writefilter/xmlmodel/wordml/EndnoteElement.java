package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.wx.BorderSet;
import com.tf.writefilter.xmlmodel.wx.ParaBorderGroup;

/**
 * Writes a w:endnote element. While a border group is open, added elements go into that group
 * instead of this endnote's own list.
 */
public class EndnoteElement implements NoteElement {

	// 이 엘리먼트의 하위노드로서 글 등이 포함된다..
	protected ElementList elements = new ElementList();

	// 각주 타입...
	protected Integer type = null;
	private Boolean suppressRef = null;

	// 만일 pBdrGroup 이 열린 상태에서 paragraph 가 추가될 때, 문단그룹 테두리를 소유한다..
	private ParaBorderGroup bdrGroup = null;

	public void write(WriteContext context, XMLStreamWriter out) throws XmlModelException, XMLStreamException {
		if (Debug.enabled) {
			// An open group has already been added to elements, so in a release build it is still
			// written, just as it stands.
			Debug.check(isBdrGroupOpen() == false, "The last pBdrGroup is not closed...", true);
		}

		// HEndnote 를 출력한다...
		out.writeStartElement("w:endnote");

		// 각주 타입...
		if (getType() != null) {
			// Only 0 to 3 map to a w:type value. Any other stored type writes no type attribute.
			switch (getType().intValue()) {
			case 0:
				// CT_FtnEdnType
				// 기본 각주...
				out.writeAttribute("w:type", "normal");
				break;
			case 1:
				// CT_FtnEdnType
				// 각주와 본문을 분리하는 실선...
				out.writeAttribute("w:type", "separator");
				break;
			case 2:
				// CT_FtnEdnType
				// 각주와 본문을 분리하는 실선이 한 페이지 이상에 걸쳐서 표시되었을 때 사용된다...
				out.writeAttribute("w:type", "continuation-separator");
				break;
			case 3:
				// CT_FtnEdnType
				out.writeAttribute("w:type", "continuation-notice");
				break;
			default:
				Debug.check(false, true);
				break;
			}
		}

		// CT_OnOff
		// 참조 기호를 붙이지 않는 경우...
		if( getSuppressRef()!=null && getSuppressRef().booleanValue() ){
			// Only a true value writes the attribute. Null and false both leave it out.
			out.writeAttribute("w:suppressRef", "on");
		}


		// This debug-only scan enforces the field rules. A begin (0) must not nest, and a
		// separator (1) or end (2) needs an open begin. A MarkerNode must sit inside a field, and
		// every field must be closed at the end. Only each run's last text element is examined,
		// and the open state carries across elements.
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

		// 본문내용을 기록한다..
		if (elements.size() > 0) {
			for (int i = 0; i < elements.size(); i++) {
				ElementWriter element = elements.get(i);

				// 지정된 인덱스에 해당하는 값을 xml 로 쓴다..
				element.write(context, out);
			}
		}

		out.writeEndElement();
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

		// The open group already sits in elements, so its children keep their document position.
		if (isBdrGroupOpen() == true) {
			bdrGroup.addElement(object);
		} else {
			// 문단 오브젝트를 삽입한다.
			elements.add(object);
		}
	}

	public ElementList getElements() {
		return elements;
	}

	public Integer getType() {
		return this.type;
	}

	/** 각주 종류를 설정한다.. */
	public void setType(int type) {
		if (Debug.enabled) {
			switch (type) {
			case 0:
			case 1:
			case 2:
			case 3:
				break;
			default:
				Debug.check(false, true);
			}
		}

		// The value is stored even when it is outside 0 to 3. The range is checked only in debug
		// builds.
		this.type = new Integer(type);
	}

	public boolean beginBdrGroup(BorderSet bdrs) {
		if (Debug.enabled) {
			// 테두리 그룹이 열려있지 않다는 가정으로 테스트한다..
			Debug.check(isBdrGroupOpen() == false, "The previous pBdrGroup is not closed...", true);
		}

		// In a release build a second begin returns false and leaves the current group open.
		if (isBdrGroupOpen() == true) {
			return false;
		}

		ParaBorderGroup pBdr = new ParaBorderGroup();

		// The group is inserted into elements when it is opened, so paragraphs added later through
		// it keep their order.
		addBdrGroup(pBdr);

		bdrGroup = pBdr;
		bdrGroup.setBorders(bdrs);

		return true;
	}

	public boolean endBdrGroup() {
		if (Debug.enabled) {
			Debug.check(isBdrGroupOpen() == true, "No pBdrGroup is opened", true);
		}

		if (isBdrGroupOpen() == false) {
			return false;
		}

		// Closing only drops the reference. The group stays in elements and is written with them.
		bdrGroup = null;

		return true;
	}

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
			Debug.check(isBdrGroupOpen() == false, "The previous pBdrGroup is not closed...", true);
		}

		if (isBdrGroupOpen() == true) {
			// 그렇지 않을 경우에는 pBdrGroup 을 닫는다..
			endBdrGroup();
		}

		// 문단 오브젝트를 삽입한다.
		elements.add(bdrGroup);
	}

	public void setSuppressRef(boolean b) {
		this.suppressRef = new Boolean(b);
	}


	public Boolean getSuppressRef() {
		return suppressRef;
	}

}

package com.tf.writefilter.xmlmodel.wordml;

import java.util.HashMap;

/**
 * 이름을 XML에서 사용할 수 있는 고유한 이름으로 매핑한다.
 */
public class UniqueNameMapper {

    private HashMap nameMap = new HashMap();

    /**
     * Keeps ASCII letters and digits only, so "Heading 1-a" becomes "Heading1a". An empty result
     * becomes "a". name must not be null.
     */
    public final String makeUniqueName(String name) {

	StringBuffer ret = new StringBuffer();
	// 영문자와 숫자만 복사한다.
	for (int i = 0; i < name.length(); i++) {
	    char c = name.charAt(i);
	    if (('0' <= c && c <= '9') || ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z')) {
		ret.append(c);
	    }
	}

	if (ret.length() == 0) {
	    ret.append('a');
	}

	// 사용되지 않은 이름이 될 때까지 숫자 접미사를 붙인다.
	int suffix = -1;
	// The suffix starts at -1 and counts 0, 1, 2 and so on until no stored value has the same
	// display name.
	NamedHexValue nhv = new NamedHexValue(this, ret.toString(), suffix);
	while (isNameTaken(nhv)) {
	    nhv.suffix = ++suffix;
	}

	// Each id handed out is kept under its own display name, so it stays taken.
	nameMap.put(nhv.displayName(), nhv);

	return nhv.displayName();
    }

    private boolean isNameTaken(NamedHexValue nhv) {
	Object[] nhvs = nameMap.values().toArray();
	for (int i = 0; i < nhvs.length; i++) {
	    NamedHexValue cur = (NamedHexValue) nhvs[i];
	    if (cur.displayName().equals(nhv.displayName())) {
		return true;
	    }
	}
	return false;
    }
}

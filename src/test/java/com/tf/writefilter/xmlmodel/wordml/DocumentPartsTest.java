/*
 * Checks the WordML document-level writers: settings in w:docPr with their defaults and parts,
 * compatibility modes, character, paragraph, list and table styles, latent styles and unique style
 * ids, numbering definitions and instances, and font parts. Parts that hold pictures are written
 * with the same WriteContext used to load them, so the picture data is emitted with them. The
 * settings tests pin element order through prefix, fragment and suffix checks.
 */
package com.tf.writefilter.xmlmodel.wordml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.tf.writefilter.xmlmodel.XmlOut;
import com.tf.writefilter.xmlmodel.vml.Shape;

public class DocumentPartsTest {

    @Test
    public void newSettingsWriteTheirDefaultsInOrder() throws Exception {
        // A new settings writer already writes view, zoom, tab stop, an empty write protection and
        // compatibility flags without any setter being called.
        String xml = XmlOut.write(new WordSettingsWriter());
        assertTrue(xml, xml.startsWith("<w:docPr><w:view w:val=\"print\"></w:view><w:zoom w:percent=\"100\"></w:zoom>"));
        assertTrue(xml, xml.contains("<w:defaultTabStop w:val=\"720\"></w:defaultTabStop>"));
        // The default write protection has no flags and no password, so it is written as a bare
        // element.
        assertTrue(xml, xml.contains("<w:writeProtection></w:writeProtection><w:optimizeForBrowser/>"));
        assertTrue(xml, xml.endsWith("<w:useFELayout/></w:compat></w:docPr>"));
    }

    @Test
    public void settingsWriteTheirPartsInTheirPlaces() throws Exception {
        WordSettingsWriter settings = new WordSettingsWriter();
        ProofState proof = new ProofState();
        proof.setSpellingChecked(true);
        proof.setGrammarChecked(true);
        settings.setProofState(proof);
        DocumentProtection protection = new DocumentProtection();
        protection.setProtection(DocumentProtection.PROTECTION_FORMS);
        protection.setEnforcement(true);
        // The hash given in lower case comes out upper-cased in w:unprotectPassword.
        protection.setPassword(new PasswordInfo("1a2b3c4d"));
        settings.setDocumentProtection(protection);
        FootnoteProperties footnotes = new FootnoteProperties();
        // Number format 4 is written here as lower-letter, whereas w:nfc in the numbering test
        // writes 4 as a bare number.
        footnotes.setNumFormat(4);
        settings.setFootnoteProperties(footnotes);
        EndnoteProperties2 endnotes = new EndnoteProperties2();
        endnotes.setPosition(NoteProperties.POS_DOC_END);
        EndnoteElement separator = new EndnoteElement();
        // Endnote type 1 is written as separator, after the position element.
        separator.setType(1);
        endnotes.addNote(separator);
        settings.setEndnoteProperties(endnotes);
        WriteProtection writeProtection = new WriteProtection(WriteProtection.RECOMMENDED);
        settings.setWriteProtection(writeProtection);
        settings.setNoLineBreaksAfter(new LineBreakRules("JA", "$(["));
        SchemaLibrary schemas = new SchemaLibrary();
        schemas.addSchema("urn:example", "example.xsd");
        settings.setSchemaLibrary(schemas);
        RevisionViewSettings revisions = new RevisionViewSettings();
        revisions.setCommentsVisible(false);
        settings.setRevisionViewSettings(revisions);
        settings.setTargetScreenSize(new TargetScreenSize(TargetScreenSize.SCREEN_1024X768));
        // CompatSettings(0) replaces the default flags, so the output ends with an empty w:compat
        // instead of one holding useFELayout.
        settings.setCompatSettings(new CompatSettings(0));
        String xml = XmlOut.write(settings);
        assertTrue(xml, xml.contains("<w:proofState w:spelling=\"clean\" w:grammar=\"clean\"></w:proofState>"));
        assertTrue(xml, xml.contains("<w:documentProtection w:edit=\"forms\" w:enforcement=\"on\" "
                + "w:unprotectPassword=\"1A2B3C4D\"></w:documentProtection>"));
        assertTrue(xml, xml.contains("<w:revisionView w:comments=\"off\"></w:revisionView>"));
        assertTrue(xml, xml.contains("<w:targetScreenSz w:val=\"1024x768\"></w:targetScreenSz>"));
        assertTrue(xml, xml.contains("<w:writeProtection w:recommended=\"on\"></w:writeProtection>"));
        assertTrue(xml, xml.contains("<w:noLineBreaksAfter w:lang=\"JA\" w:val=\"$([\"></w:noLineBreaksAfter>"));
        // The schema library declares its own namespace on its root element.
        assertTrue(xml, xml.contains("<sl:schemaLibrary xmlns:sl=\"" + SchemaLibrary.NAMESPACE + "\">"
                + "<sl:schema sl:uri=\"urn:example\" sl:schemaLocation=\"example.xsd\"></sl:schema></sl:schemaLibrary>"));
        // The tail fixes the order of the last four parts: schema library, footnote properties,
        // endnote properties, then compat.
        assertTrue(xml, xml.endsWith("</sl:schemaLibrary>"
                + "<w:footnotePr><w:numFmt w:val=\"lower-letter\"></w:numFmt></w:footnotePr>"
                + "<w:endnotePr><w:pos w:val=\"doc-end\"></w:pos><w:endnote w:type=\"separator\"></w:endnote></w:endnotePr>"
                + "<w:compat></w:compat></w:docPr>"));
    }

    @Test
    public void compatModesGiveTheirFlagSets() throws Exception {
        assertEquals("<w:compat></w:compat>", XmlOut.write(new CompatSettings(0)));
        String one = XmlOut.write(new CompatSettings(1));
        // Mode 1 includes dontGrowAutofit but not the table style rules flag that mode 2 writes.
        assertTrue(one, one.contains("<w:dontGrowAutofit/>") && !one.contains("useWord2002TableStyleRules"));
        CompatSettings two = new CompatSettings(1);
        // applyMode(2) on a mode-1 object replaces the flag set rather than adding to it, so
        // dontGrowAutofit is gone.
        two.applyMode(2);
        String xml = XmlOut.write(two);
        assertTrue(xml, xml.contains("<w:useWord2002TableStyleRules/>") && !xml.contains("dontGrowAutofit"));
    }

    @Test
    public void characterStyleDropsWhatItsBasedOnStyleGives() throws Exception {
        // The base style gives bold, and the derived style below sets bold and italic on top of
        // it.
        CharacterStyle base = (CharacterStyle) StyleBase.create(StyleBase.TYPE_CHARACTER);
        RunProperties baseProps = new RunProperties();
        baseProps.setBold(true);
        base.setProps(baseProps);
        CharacterStyle style = (CharacterStyle) StyleBase.create(StyleBase.TYPE_CHARACTER);
        style.setName("Strong Red");
        style.setStyleId("StrongRed");
        style.setBasedOn("Base");
        RunProperties props = new RunProperties();
        props.setDefaultStyle(base);
        props.setBold(true);
        props.setItalic(true);
        style.setProps(props);
        style.setParent(base);
        // After the style is given base as parent, base.refresh() runs, and the properties then
        // report the derived style as their linked style.
        base.refresh();
        assertEquals(style, props.getLinkedStyle());
        CharacterStyle same = (CharacterStyle) StyleBase.create(StyleBase.TYPE_CHARACTER);
        same.setStyleId("StrongRed");
        // A style with only the same style id set gives the same hash.
        assertEquals(style.hashCode(), same.hashCode());
        // equals refuses a String holding the same id, and below, a fresh style with no id.
        assertFalse(style.equals("StrongRed"));
        assertFalse(StyleBase.create(StyleBase.TYPE_CHARACTER).equals(style));
        // The written rPr holds only italic because base already gives bold. No w:default is
        // written because none was set.
        assertEquals("<w:style w:type=\"character\" w:styleId=\"StrongRed\"><w:name w:val=\"Strong Red\"></w:name>"
                + "<w:basedOn w:val=\"Base\"></w:basedOn><w:rPr><w:i/></w:rPr></w:style>", XmlOut.write(style));
    }

    @Test
    public void paragraphAndListStylesWriteTheirProperties() throws Exception {
        StyleBase paragraph = StyleBase.create(StyleBase.TYPE_PARAGRAPH);
        paragraph.setStyleId("Normal");
        paragraph.setDefault(true);
        ParagraphProps pPr = new ParagraphProps();
        pPr.setJustification(JustificationValues.BOTH);
        ((ParagraphStyle) paragraph).setParagraphProps(pPr);
        RunProperties rPr = new RunProperties();
        rPr.setItalic(true);
        ((ParagraphStyle) paragraph).setRunProperties(rPr);
        // A default style writes w:default="on" before w:styleId, and paragraph properties come
        // before run properties.
        assertEquals("<w:style w:type=\"paragraph\" w:default=\"on\" w:styleId=\"Normal\"><w:pPr>"
                + "<w:jc w:val=\"both\"></w:jc></w:pPr><w:rPr><w:i/></w:rPr></w:style>", XmlOut.write(paragraph));
        StyleBase list = StyleBase.create(StyleBase.TYPE_LIST);
        list.setStyleId("Bullets");
        // A list style with no properties writes only its attributes.
        assertEquals("<w:style w:type=\"list\" w:styleId=\"Bullets\"></w:style>", XmlOut.write(list));
        // The factory returns a TableStyle for the table type.
        assertTrue(StyleBase.create(StyleBase.TYPE_TABLE) instanceof TableStyle);
    }

    @Test
    public void latentStylesAndUniqueStyleIds() throws Exception {
        LatentStyles latent = new LatentStyles();
        latent.addEntry(new LatentStyleException("Heading 1", true));
        String xml = XmlOut.write(latent);
        // The count is written as 156 with a single entry added, so it is not the number of
        // entries. The locked state defaults to off.
        assertTrue(xml, xml.startsWith("<w:latentStyles w:defLockedState=\"off\" w:latentStyleCount=\"156\">"));
        assertTrue(xml, xml.contains("<w:lsdException w:name=\"Heading 1\" w:locked=\"on\">"));
        UniqueNameMapper mapper = new UniqueNameMapper();
        // Disallowed characters are dropped, so "Heading 1" becomes Heading1. "Heading-1" also
        // reduces to Heading1, which is taken, so 0 is appended. "**" keeps nothing and becomes a,
        // and the third request for Normal gets Normal1.
        assertEquals("Heading1", mapper.makeUniqueName("Heading 1"));
        assertEquals("Heading10", mapper.makeUniqueName("Heading-1"));
        assertEquals("a", mapper.makeUniqueName("**"));
        mapper.makeUniqueName("Normal");
        mapper.makeUniqueName("Normal");
        assertEquals("Normal1", mapper.makeUniqueName("Normal"));
    }

    @Test
    public void listsWritePictureBulletsDefinitionsAndInstances() throws Exception {
        NumberingPart lists = new NumberingPart();
        ListPictureBullet bullet = new ListPictureBullet();
        bullet.setBulletId(0);
        Shape shape = new Shape();
        shape.setId("b0");
        shape.setWrapType(0);
        WriteContext context = new WriteContext();
        // The bullet picture loads through the same context used for writing, so the list output
        // starts with the bullet's w:binData.
        shape.loadPicture("bullet.gif", new byte[] { 'G', 'I', 'F' }, context);
        bullet.setPicture(shape);
        lists.addPicBullet(bullet);
        ListDefinition definition = new ListDefinition();
        definition.setListDefId(5);
        for (int i = 0; i < 2; i++) {
            NumberingLevel level = new NumberingLevel();
            level.setLevelIndex(i);
            level.setStart(1);
            level.setText("%" + (i + 1) + ".");
            definition.addLevel(level);
        }
        NumberingLevel restarting = new NumberingLevel();
        restarting.setLevelIndex(2);
        restarting.setNumFormat(4);
        // Level 2 sets only a format and a restart, so it writes w:nfc with the bare number 4 and
        // w:lvlRestart, with no start or text.
        restarting.setRestart(0);
        definition.addLevel(restarting);
        lists.addAbstractNum(definition);
        // NumInstance(1, 5) writes w:ilfo 1 and w:ilst 5, and getAbstractNum returns the
        // definition with id 5.
        NumInstance instance = new NumInstance(1, 5);
        LevelOverride override = new LevelOverride();
        override.setIlvl(1);
        override.setStartOverride(3);
        instance.addLevelOverride(override);
        lists.addNum(instance);
        assertEquals(instance, lists.getLastNum());
        assertEquals(definition, lists.getAbstractNum(instance));
        assertEquals("%1.", definition.getLevelText(0));
        // Picture bullets come first, then definitions, and instances last.
        String xml = XmlOut.write(lists, context);
        assertTrue(xml, xml.startsWith("<w:lists><w:listPicBullet w:listPicBulletId=\"0\"><w:pict>"
                + "<w:binData w:name=\"wordml://bullet.gif\">R0lG</w:binData><v:shape id=\"b0\""));
        assertTrue(xml, xml.contains("<w:listDef w:listDefId=\"5\"><w:lvl w:ilvl=\"0\"><w:start w:val=\"1\"></w:start>"
                + "<w:lvlText w:val=\"%1.\"></w:lvlText></w:lvl><w:lvl w:ilvl=\"1\">"));
        assertTrue(xml, xml.contains("<w:lvl w:ilvl=\"2\"><w:nfc w:val=\"4\"></w:nfc><w:lvlRestart w:val=\"0\"></w:lvlRestart>"));
        assertTrue(xml, xml.endsWith("<w:list w:ilfo=\"1\"><w:ilst w:val=\"5\"></w:ilst><w:lvlOverride w:ilvl=\"1\">"
                + "<w:startOverride w:val=\"3\"></w:startOverride></w:lvlOverride></w:list></w:lists>"));
    }

    @Test
    public void fontsPartsWriteTheirAttributes() throws Exception {
        // A new DefaultFonts writes one font name for ascii, h-ansi and cs and another for
        // fareast.
        assertEquals("<w:defaultFonts w:ascii=\"Times New Roman\" w:fareast=\"Batang\" w:h-ansi=\"Times New Roman\" "
                + "w:cs=\"Times New Roman\"></w:defaultFonts>", XmlOut.write(new DefaultFonts()));
        byte[] b = { 1, 2, 3, 4 };
        // Six four-byte arrays build the signature; only the usb-0 and csb-1 attribute names are
        // checked, not their text.
        String sig = XmlOut.write(new FontSignature(b, b, b, b, b, b));
        assertTrue(sig, sig.startsWith("<w:sig w:usb-0=\""));
        assertTrue(sig, sig.contains("w:csb-1=\""));
    }
}

/*
 * Represents a language tag sent as the text of an idnLang:tag element, in the layout shown in the
 * comment below. toXML builds that element as the document root, with its namespace attributes and
 * the script as its only text. fromXML stores the input in the inherited xml_ field, asks
 * getDocumentElement for the root and copies that root's first child text into script. The script
 * field is the only state the two directions share.
 */
package com.zaldetor.rtk.extension.epp;

import com.tucows.oxrs.epprtk.rtk.xml.EPPXMLBase;

import java.io.IOException;

import org.apache.xerces.dom.DocumentImpl;
import org.openrtk.idl.epprtk.epp_Extension;
import org.openrtk.idl.epprtk.epp_XMLException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/*
 * 
 * <extension>
 * <idnLang:tag xmlns:idnLang="http://www.verisign.com/epp/idnLang-1.0" 
 *       xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" 
 * xsi:schemaLocation="http://www.verisign.com/epp/idnLang-1.0 idnLang-1.0.xsd">ru
 * </idnLang:tag>
 *
 */


public class VerisignIDNLang extends EPPXMLBase implements
        epp_Extension {

    /**
     * The language tag text, such as ru in the sample above. It is null until it is set or parsed.
     */
    private String script;

    public VerisignIDNLang() {
    }


    public VerisignIDNLang(String xml) throws epp_XMLException {
        final String method_name = "VerisignIDNLang(String)";
        this.debug(2, method_name, "idn lang string is [" + xml + "]");

        this.fromXML(xml);
    }

    @Override
    public String toXML() throws epp_XMLException {
        final String method_name = "toXML()";
        this.debug(3, method_name, "Entered");

        // Unlike NeuLevelUnspec, the tagged element is itself the root here, with no wrapping
        // extension element.
        Document doc = new DocumentImpl();
        Element idnLang = doc.createElement("idnLang:tag");

        idnLang.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        idnLang.setAttribute("xsi:schemaLocation", "http://www.verisign.com/epp/idnLang-1.0 idnLang-1.0.xsd");
        idnLang.setAttribute("xmlns:idnLang", "http://www.verisign.com/epp/idnLang-1.0");

        doc.appendChild(idnLang);

        idnLang.appendChild(doc.createTextNode(script));

        String xml;

        try {
            // An I/O failure during serialisation is rethrown as epp_XMLException, carrying the
            // original message.
            xml = this.createXMLSnippetFromDoc(doc);
        } catch (IOException e) {
            throw new epp_XMLException("IOException when creating neulevel:unspec XML " +
                                       "[" + e.getMessage() + "]");
        }

        this.debug(3, method_name, "Leaving");

        return xml;
    }


    @Override
    public void fromXML(String xml) throws epp_XMLException {
        final String method_name = "fromXML()";
        this.debug(3, method_name, "Entered");

        // If the input holds no xmlns:xsi declaration, one is added to a bare <extension> start
        // tag so that an xsi: prefix used inside it is declared. Any existing xmlns:xsi skips this
        // step.
        if ((xml != null) && ! xml.contains("xmlns:xsi=")){
            xml = xml.replace("<extension>","<extension xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
        }
        
        this.xml_ = xml;

        try{
            // The script is cleared before any early return, so null, empty or rootless input
            // leaves it null, and so does a parse error.
            this.script = null;
            if ((this.xml_ == null) || (this.xml_.length() == 0)) {
                this.debug(3, method_name, "no XML to parse");
                this.debug(3, method_name, "Leaving");
                return;
            }

            Element lang_node = this.getDocumentElement();
               if (lang_node == null) { return;
            }
            
            // The script is read only when the root element itself is idnLang:tag, and any other
            // root leaves it null. Only the first child node is read, so the text must come before
            // any other child. An empty element reads as an empty script.
            if (lang_node.getNodeName().equals("idnLang:tag")) {
                Node text_node = lang_node.getFirstChild();
                this.script = (text_node == null) ? "" : text_node.getNodeValue();
            }
        } catch (SAXException e) {
            // Both parse failures are logged at level 1 and rethrown as epp_XMLException, with the
            // exception class name and message.
            this.debug(1, method_name, e);
            throw new epp_XMLException("unable to parse xml " +
                                       "[" + e.getClass().getName() + "] [" + e.getMessage() + "]");
        } catch (IOException e) {
            this.debug(1, method_name, e);
            throw new epp_XMLException("unable to parse xml " +
                                       "[" + e.getClass().getName() + "] [" + e.getMessage() + "]");
        }

        this.debug(3, method_name, "Leaving");        
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

}

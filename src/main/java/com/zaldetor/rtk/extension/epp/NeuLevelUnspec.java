/*
 * Wraps one free-text value in a neulevel:extension element that holds a single neulevel:unspec
 * child, and reads that value back out of such XML. toXML builds a DOM tree and serialises it
 * through the inherited createXMLSnippetFromDoc. fromXML stores the input in the inherited xml_
 * field and then takes the root from getDocumentElement, which takes no argument, so xml_ must be
 * assigned before that call. UsContactNexus builds on this class to carry its own key=value
 * string.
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
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class NeuLevelUnspec extends EPPXMLBase implements epp_Extension {

    private String unspec_ = null;


    public NeuLevelUnspec() {

    }


    public NeuLevelUnspec(String xml) throws epp_XMLException {
        final String method_name = "NeuLevelUnspec(String)";
        this.debug(2, method_name, "neulevel unspec string is [" + xml + "]");

        this.fromXML(xml);
    }

    public void setUnspec(String value) {
        unspec_ = value;
    }

    public String getUnspec() {
        return unspec_;
    }

    public String toXML() throws epp_XMLException {
        final String method_name = "toXML()";
        this.debug(3, method_name, "Entered");

        // A fresh document is built on every call, so toXML keeps no state between calls apart
        // from reading unspec_.
        Document doc = new DocumentImpl();
        Element neu_ext = doc.createElement("neulevel:extension");

        neu_ext.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        neu_ext.setAttribute("xsi:schemaLocation", "urn:ietf:params:xml:ns:neulevel-1.0 neulevel-1.0.xsd");
        neu_ext.setAttribute("xmlns:neulevel", "urn:ietf:params:xml:ns:neulevel-1.0");

        this.addXMLElement(doc, neu_ext, "neulevel:unspec", unspec_);

        doc.appendChild(neu_ext);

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

    public void fromXML(String xml) throws epp_XMLException {
        final String method_name = "fromXML()";
        this.debug(3, method_name, "Entered");

        // If no xmlns:xsi declaration appears anywhere in the input, one is added to a bare
        // <extension> start tag so that an xsi: prefix inside it is declared. Input without that
        // exact tag, such as a tag that already has attributes, passes through unchanged.
        if ((xml != null) && ! xml.contains("xmlns:xsi=")){
            xml = xml.replace("<extension>","<extension xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
        }
        
        this.xml_ = xml;

        try{
            // an empty XML string returns nulls for the class variables
            this.unspec_ = null;
            if ((this.xml_ == null) || (this.xml_.length() == 0)) {
                this.debug(3, method_name, "no XML to parse");
                this.debug(3, method_name, "Leaving");
                return;
            }

            // A null root leaves unspec_ null, because it was cleared just above.
            Element neuext_node = this.getDocumentElement();
            if (neuext_node == null) {
                return;
            }

            // getElementsByTagName matches the qualified name at any depth below the root but not
            // the root itself. If several elements match, the loop keeps the value of the last
            // one.
            NodeList unspec_nodes = neuext_node.getElementsByTagName("neulevel:unspec");
            if (unspec_nodes.getLength() == 0) {
                return;
            }

            for (int i = 0; i < unspec_nodes.getLength(); i++) {

                Node u_node = unspec_nodes.item(i);
                if (u_node.getNodeName().equals("neulevel:unspec")) {
                    // an empty element has no child node and reads as an empty value
                    Node text_node = u_node.getFirstChild();
                    unspec_ = (text_node == null) ? "" : text_node.getNodeValue();
                }
            }
        } catch (SAXException e) {
            // Both parse failures are logged at level 1 and rethrown as epp_XMLException naming
            // the exception class. unspec_ stays null in that case.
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

}

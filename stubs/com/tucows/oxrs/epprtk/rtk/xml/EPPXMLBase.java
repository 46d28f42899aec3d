// Stand-in for the EPP Registrar Toolkit (RTK), which no registry serves: only what this library calls.
package com.tucows.oxrs.epprtk.rtk.xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base of the extensions: parses xml_, writes a DOM document as text and traces.
 */
public class EPPXMLBase {

    /**
     * The XML that getDocumentElement() parses.
     */
    protected String xml_;

    /**
     * Parses xml_ with namespaces on, so an unbound prefix fails the parse.
     *
     * @return the root element
     */
    protected Element getDocumentElement() throws SAXException, IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml_))).getDocumentElement();
        } catch (ParserConfigurationException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * @return the document as XML text, without an XML declaration
     */
    protected String createXMLSnippetFromDoc(Document doc) throws IOException {
        StringWriter out = new StringWriter();
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(out));
        } catch (TransformerException e) {
            throw new IOException(e.getMessage(), e);
        }
        return out.toString();
    }

    /**
     * Appends to parent a new element called name that holds value as its text.
     */
    protected void addXMLElement(Document doc, Element parent, String name, String value) {
        Element element = doc.createElement(name);
        element.appendChild(doc.createTextNode(value));
        parent.appendChild(element);
    }

    /**
     * Writes level 1 (error) messages to standard error; levels 2 and 3 are tracing and stay quiet.
     */
    protected void debug(int level, String method_name, String message) {
        if (level == 1) {
            System.err.println(this.getClass().getName() + "." + method_name + ": " + message);
        }
    }

    protected void debug(int level, String method_name, Exception e) {
        this.debug(level, method_name, e.toString());
    }
}

package com.zaldetor.rtk.extension.test;

import java.util.HashMap;
import java.util.Map;

import org.custommonkey.xmlunit.SimpleNamespaceContext;
import org.custommonkey.xmlunit.XMLUnit;

public class XMLUtil
{
  public static void setupXMLUnitNamespaces()
  {
    /**
     * Setup a namespace context for XMLUnit to resolve the
     * namespaces while running xpath expressions.
     */
    Map<String, String> nsmap = new HashMap<String, String>();
    // The XPath prefix resolves by this URI, so documents may use another prefix for the same
    // namespace.
    nsmap.put("neulevel", "urn:ietf:params:xml:ns:neulevel-1.0");

    SimpleNamespaceContext nsctx = new SimpleNamespaceContext(nsmap);
    // This is a global XMLUnit setting that stays in effect for later tests.
    XMLUnit.setXpathNamespaceContext(nsctx);
  }
}

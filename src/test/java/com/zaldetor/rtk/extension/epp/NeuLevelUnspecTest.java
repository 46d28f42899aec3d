/*
 * Checks that NeuLevelUnspec holds its unspec text, extracts it from XML read off the classpath,
 * and writes XML whose neulevel:unspec text matches that document's.
 */
package com.zaldetor.rtk.extension.epp;

import com.zaldetor.rtk.extension.test.XMLUtil;

import java.io.InputStream;

import junit.framework.Assert;

import org.apache.commons.io.IOUtils;
import org.custommonkey.xmlunit.XMLAssert;
import org.junit.BeforeClass;
import org.junit.Test;

public class NeuLevelUnspecTest
{
  private static NeuLevelUnspec fixture;

  private static String xml;

  @BeforeClass
  public static void setUpBeforeClass() throws Exception
  {
    fixture = new NeuLevelUnspec();
    fixture.setUnspec("IDNLang=DE");

    InputStream is = NeuLevelUnspecTest.class
        .getResourceAsStream("/xml/neulevel-idn-lang.xml");

    xml = IOUtils.toString(is);
    
    // XMLUnit's XPath namespace context is static, so binding the neulevel prefix once here serves
    // every XPath assertion in this class.
    XMLUtil.setupXMLUnitNamespaces();
  }

  @Test
  public void attributes() throws Exception
  {
    Assert.assertEquals("IDNLang=DE", fixture.getUnspec());
  }

  @Test
  public void fromXML() throws Exception
  {
    NeuLevelUnspec unspec = new NeuLevelUnspec(xml);

    Assert.assertEquals("IDNLang=DE", unspec.getUnspec());
  }

  @Test
  public void toXML() throws Exception
  {
    String testXML = fixture.toXML();

    String xpath = "//neulevel:extension/neulevel:unspec/text()";
    
    XMLAssert.assertXpathExists(xpath, xml);
    XMLAssert.assertXpathExists(xpath, testXML);
    
    // Comparing only the selected text nodes ignores differences in the surrounding markup.
    XMLAssert.assertXpathsEqual(xpath, xml, xpath, testXML);
  }
  
  @Test
  public void unboundXsiPrefix() throws Exception
  {
    // The resource named for an unbound xsi prefix must still yield the same unspec text, so
    // parsing must tolerate it.
    InputStream is = NeuLevelUnspecTest.class.getResourceAsStream("/xml/neulevel-unbound-xsi-prefix.xml");
    
    xml = IOUtils.toString(is);
    
    NeuLevelUnspec unspec = new NeuLevelUnspec(xml);
    
    Assert.assertEquals("IDNLang=DE", unspec.getUnspec());
  }
}

package com.zaldetor.rtk.extension.epp;

import com.zaldetor.rtk.extension.test.XMLUtil;

import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.custommonkey.xmlunit.XMLAssert;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Test the conversion between XML and it's Java representation.
 * 
 */
public class UsContactNexusTest
{
  private static UsContactNexus fixture;

  private static String xml;

  @BeforeClass
  public static void setUpClass() throws Exception
  {
    // Create a fixture - just once for the test run
    fixture = new UsContactNexus();
    // These values must match those in us-contact-nexus.xml, since toXML compares its output with
    // that file.
    fixture.setAppPurpose("P3");
    fixture.setOrgCountryCode("SE");
    fixture.setNexusCategory("C31");

    InputStream is = UsContactNexus.class
        .getResourceAsStream("/xml/us-contact-nexus.xml");

    xml = IOUtils.toString(is);
    
    XMLUtil.setupXMLUnitNamespaces();
  }

  @Test
  public void attributes()
  {
    Assert.assertEquals("P3", fixture.getAppPurpose());
    Assert.assertEquals("SE", fixture.getOrgCountryCode());
    Assert.assertEquals("C31", fixture.getNexusCategory());
  }

  @Test
  public void fromXML() throws Exception
  {
    UsContactNexus nexus = new UsContactNexus(xml);

    Assert.assertEquals("P3", nexus.getAppPurpose());
    Assert.assertEquals("C31", nexus.getNexusCategory());
    Assert.assertEquals("SE", nexus.getOrgCountryCode());
  }

  @Test
  public void toXML() throws Exception
  {
    String testXml = fixture.toXML();
    
    // toXML output is checked only through the unspec text, so all three nexus fields must be
    // written there.
    String path = "//neulevel:extension/neulevel:unspec/text()";  
    
    XMLAssert.assertXpathExists(path, testXml);
    XMLAssert.assertXpathExists(path, xml);
    XMLAssert.assertXpathsEqual(path, xml, path, testXml);
  }

  @Test
  public void toXMLWithoutCategory() throws Exception
  {
    UsContactNexus nexus = new UsContactNexus();
    nexus.setAppPurpose("P1");
    nexus.setOrgCountryCode("DE");

    // Without a category the country code is dropped, and no space trails the AppPurpose.
    Assert.assertEquals("AppPurpose=P1", new NeuLevelUnspec(nexus.toXML()).getUnspec());

    // With nothing set, no unspec XML is created.
    Assert.assertEquals("", new UsContactNexus().toXML());
  }
}

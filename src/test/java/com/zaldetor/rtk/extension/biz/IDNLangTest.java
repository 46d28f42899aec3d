/*
 * Checks that IDNLang keeps its language code, builds from the text "IDNLang=DE" and writes back
 * exactly that text, using one fixture set up once for all tests.
 */
package com.zaldetor.rtk.extension.biz;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class IDNLangTest
{
  private static IDNLang fixture;

  private static String idnLang;

  @BeforeClass
  public static void setUpClass() throws Exception
  {
    // Shared expected text, used both as the parse input and as the exact toXML output.
    idnLang = "IDNLang=DE";

    fixture = new IDNLang();
    fixture.setIDNLang("DE");
  }

  @Test
  public void attributes() throws Exception
  {
    Assert.assertEquals("DE", fixture.getIDNLang());
  }

  @Test
  public void fromXML() throws Exception
  {
    IDNLang lang = new IDNLang(idnLang);
    Assert.assertEquals("DE", lang.getIDNLang());
  }

  @Test
  public void toXML() throws Exception
  {
    String xml = fixture.toXML();
    Assert.assertEquals(idnLang, xml);
  }
}

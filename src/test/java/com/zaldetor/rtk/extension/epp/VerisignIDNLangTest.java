package com.zaldetor.rtk.extension.epp;

import org.junit.Assert;
import org.junit.Test;

public class VerisignIDNLangTest
{
  @Test
  public void toXML() throws Exception
  {
    VerisignIDNLang lang = new VerisignIDNLang();
    lang.setScript("ru");

    // Read back through the string constructor, the written tag gives the same script.
    Assert.assertEquals("ru", new VerisignIDNLang(lang.toXML()).getScript());
  }

  @Test
  public void fromXMLOtherRoot() throws Exception
  {
    // Only a root idnLang:tag is read, so the same tag inside another root leaves the script null.
    VerisignIDNLang lang = new VerisignIDNLang("<extension><idnLang:tag"
        + " xmlns:idnLang=\"http://www.verisign.com/epp/idnLang-1.0\">ru</idnLang:tag></extension>");

    Assert.assertNull(lang.getScript());
  }
}

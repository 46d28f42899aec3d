/*
 * Checks that NeuLevelRestore reads the reason code and comment from a space-separated key=value
 * string and writes them back in order, with TrueData=Y and ValidUse=Y, which the fixture never
 * sets.
 */
package com.zaldetor.rtk.extension.epp;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class NeuLevelRestoreTest
{
  private static NeuLevelRestore fixture;

  private static String unspec;

  @BeforeClass
  public static void setUpBeforeClass() throws Exception
  {
    fixture = new NeuLevelRestore();
    fixture.setComment("deletedByMistake");
    fixture.setReasonCode(1);

    unspec = "RestoreReasonCode=1 RestoreComment=deletedByMistake TrueData=Y ValidUse=Y";
  }

  @Test
  public void fromXML() throws Exception
  {
    NeuLevelRestore restore = new NeuLevelRestore(unspec);

    Assert.assertEquals(1, restore.getReasonCode());
    Assert.assertEquals("deletedByMistake", restore.getComment());
  }

  @Test
  public void toXML() throws Exception
  {
    String expect = unspec;
    String out = fixture.toXML();

    Assert.assertEquals(expect, out);

    // A null or empty comment must be written as RestoreComment=none, with every other field
    // unchanged.
    expect = expect.replaceFirst("deletedByMistake", "none");
    
    // This changes the shared static fixture; no other test here reads it afterwards.
    fixture.setComment(null);
    out = fixture.toXML();
    Assert.assertEquals(expect, out);
    
    fixture.setComment("");
    out = fixture.toXML();
    Assert.assertEquals(expect, out);
  }
}

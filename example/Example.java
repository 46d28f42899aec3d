// Does the RTK's part for the five extensions: each is set as a registrar's client would, written
// with toXML() and read back through its string constructor. Run it as the README says.

import com.zaldetor.rtk.extension.biz.IDNLang;
import com.zaldetor.rtk.extension.epp.NeuLevelRestore;
import com.zaldetor.rtk.extension.epp.NeuLevelUnspec;
import com.zaldetor.rtk.extension.epp.UsContactNexus;
import com.zaldetor.rtk.extension.epp.VerisignIDNLang;

public class Example {

    /**
     * Each block sets fields, writes them with toXML(), prints the result, then builds a new
     * object from that text and prints its getters. Any failure ends the run, since main rethrows
     * every exception.
     */
    public static void main(String[] args) throws Exception {
        NeuLevelUnspec unspec = new NeuLevelUnspec();
        unspec.setUnspec("free text");
        // The xml variable is reused by each later block, so each print shows only that block's
        // output.
        String xml = unspec.toXML();
        System.out.println("NeuLevelUnspec: " + xml);
        System.out.println("  read back: unspec=" + new NeuLevelUnspec(xml).getUnspec());

        // IDNLang and NeuLevelRestore give key=value text, which a NeuLevelUnspec carries.
        IDNLang idn_lang = new IDNLang();
        idn_lang.setIDNLang("DE");
        // The output of IDNLang.toXML() goes through wrap() before it is printed.
        xml = wrap(idn_lang.toXML());
        System.out.println("IDNLang: " + xml);
        // Reading back undoes wrap() in reverse order. NeuLevelUnspec parses the outer XML,
        // getUnspec() returns the inner text, and IDNLang's string constructor reads that text.
        IDNLang idn_back = new IDNLang(new NeuLevelUnspec(xml).getUnspec());
        System.out.println("  read back: IDNLang=" + idn_back.getIDNLang());

        UsContactNexus nexus = new UsContactNexus();
        nexus.setAppPurpose("P3");
        nexus.setNexusCategory("C31");
        nexus.setOrgCountryCode("SE");
        xml = nexus.toXML();
        System.out.println("UsContactNexus: " + xml);
        UsContactNexus nexus_back = new UsContactNexus(xml);
        System.out.println("  read back: AppPurpose=" + nexus_back.getAppPurpose()
                + " NexusCategory=" + nexus_back.getNexusCategory()
                + " OrgCountryCode=" + nexus_back.getOrgCountryCode());

        NeuLevelRestore restore = new NeuLevelRestore();
        // Unlike the other setters here, the reason code is passed as an int.
        restore.setReasonCode(1);
        restore.setComment("deletedByMistake");
        xml = wrap(restore.toXML());
        System.out.println("NeuLevelRestore: " + xml);
        // This uses the same two-step unwrap as the IDNLang block, first through NeuLevelUnspec
        // and then through NeuLevelRestore.
        NeuLevelRestore restore_back = new NeuLevelRestore(new NeuLevelUnspec(xml).getUnspec());
        System.out.println("  read back: ReasonCode=" + restore_back.getReasonCode()
                + " Comment=" + restore_back.getComment());

        VerisignIDNLang verisign = new VerisignIDNLang();
        verisign.setScript("ru");
        xml = verisign.toXML();
        System.out.println("VerisignIDNLang: " + xml);
        System.out.println("  read back: script=" + new VerisignIDNLang(xml).getScript());
    }

    /**
     * A fresh NeuLevelUnspec is built on each call, so text from an earlier wrap never carries
     * over.
     */
    private static String wrap(String text) throws Exception {
        NeuLevelUnspec unspec = new NeuLevelUnspec();
        unspec.setUnspec(text);
        return unspec.toXML();
    }
}

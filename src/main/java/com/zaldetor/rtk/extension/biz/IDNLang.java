package com.zaldetor.rtk.extension.biz;

import com.tucows.oxrs.epprtk.rtk.xml.EPPXMLBase;

import java.util.StringTokenizer;

import org.openrtk.idl.epprtk.epp_Extension;
import org.openrtk.idl.epprtk.epp_XMLException;

/**
 * class to represent the .biz IDN:Lang
 */
public class IDNLang extends EPPXMLBase implements epp_Extension {
    /**
     * Holds the value of the IDNLang= token. It stays null until it is set or parsed.
     */
    private String idn_lang_ = null;


    /**
     * class constructor when there is no extension
     */
    public IDNLang() {

    }

    /**
     * class constructor
     *
     * @param idn_lang Extension XML string
     *
     * @throws epp_XMLException
     */
    public IDNLang(String idn_lang) throws epp_XMLException {
        final String method_name = "IDNLang(String)";
        this.debug(2, method_name, "idn lang string is [" + idn_lang + "]");

        this.fromXML(idn_lang);
    }


    /**
     * class setter method
     *
     * @param value IDN lang
     */
    public void setIDNLang(String value) {
        idn_lang_ = value;
    }


    /**
     * class getter method
     *
     * @return IDN lang
     */
    public String getIDNLang() {
        return idn_lang_;
    }


    /**
     * convert the class to an XML string
     *
     * @return XML representation of the class
     *
     * @throws epp_XMLException
     */
    public String toXML() throws epp_XMLException {
        final String method_name = "toXML()";
        this.debug(3, method_name, "Entered");

        // The output is a plain "IDNLang=value" pair, not XML. A value of " de " is sent as
        // "IDNLang=de".
        String idn_string = "IDNLang=" + this.idn_lang_.trim();

        this.debug(3, method_name, "Leaving");

        return idn_string;
    }


    /**
     * populate the class from an XML string
     *
     * @param idn_string string of XML to parse
     *
     * @throws epp_XMLException
     */
    public void fromXML(String idn_string) throws epp_XMLException {
        final String method_name = "fromXML()";
        this.debug(3, method_name, "Entered");

        // Cleared first, so input with no IDNLang= token leaves the field null instead of an
        // earlier value.
        this.idn_lang_ = null;
        if ((idn_string == null) || (idn_string.trim().length() == 0)) {
            return;
        }

        StringTokenizer st = new StringTokenizer(idn_string.trim());
        while (st.hasMoreTokens()) {
            String token = st.nextToken();

            // Tokens are split on whitespace, and if several IDNLang= tokens appear the last one
            // wins. The value is everything after the first "=".
            if (token.startsWith("IDNLang=")) {
                this.idn_lang_ = token.substring(token.indexOf("=") + 1);
            }
        }

        this.debug(3, method_name, "Leaving");
    }

}

/*
 * Holds an AppPurpose, a NexusCategory and an optional organisation country code, and exchanges
 * them as one key=value string inside a neulevel:unspec element. toXML joins the fields that are
 * set into that string and hands it to a NeuLevelUnspec to produce the XML. fromXML lets a
 * NeuLevelUnspec extract the string and then splits it back into the three fields. The country
 * code travels as a slash suffix on the category value, not under a key of its own.
 */
package com.zaldetor.rtk.extension.epp;

import com.tucows.oxrs.epprtk.rtk.xml.EPPXMLBase;

import java.util.StringTokenizer;

import org.openrtk.idl.epprtk.epp_Extension;
import org.openrtk.idl.epprtk.epp_XMLException;

public class UsContactNexus extends EPPXMLBase implements
        epp_Extension {

    private String app_purpose_ = null;
    private String nexus_category_ = null;
    private String org_country_code_ = null;

    public UsContactNexus() {

    }


    public UsContactNexus(String xml) throws epp_XMLException {
        final String method_name = "UsContactNexus(String)";
        this.debug(2, method_name, "us contact nexus string is [" + xml + "]");

        this.fromXML(xml);
    }

    public void setAppPurpose(String value) {
        app_purpose_ = value;
    }

    public String getAppPurpose() {
        return app_purpose_;
    }

    public void setNexusCategory(String value) {
        nexus_category_ = value;
    }

    public String getNexusCategory() {
        return nexus_category_;
    }

    public void setOrgCountryCode(String value) {
        org_country_code_ = value;
    }

    public String getOrgCountryCode() {
        return org_country_code_;
    }

    public String toXML() throws epp_XMLException {
        final String method_name = "toXML()";
        this.debug(3, method_name, "Entered");

        // With purpose P1, category C31 and country DE, the string becomes AppPurpose=P1
        // NexusCategory=C31/DE. Null or blank fields are left out, and each value is trimmed.
        StringBuffer nexus_string = new StringBuffer();
        if ((app_purpose_ != null) && (app_purpose_.trim().length() > 0)) {
            nexus_string.append("AppPurpose=" + this.app_purpose_.trim());

            // The separating space is added only when a category follows, so a purpose on its own
            // leaves no trailing space.
            if ((nexus_category_ != null) && (nexus_category_.trim().length() > 0)) {
                nexus_string.append(" ");
            }
        }

        if ((nexus_category_ != null) && (nexus_category_.trim().length() > 0)) {
            nexus_string.append("NexusCategory=" + this.nexus_category_.trim());

            // The country code is written only as part of the category, so a country code without
            // a category is dropped from the output.
            if ((org_country_code_ != null) && (org_country_code_.trim().length() > 0)) {
                nexus_string.append("/" + this.org_country_code_.trim());
            }
        }

        // nothing to send, so no unspec XML is created
        if (nexus_string.length() == 0) {
            return nexus_string.toString(); // empty string
        }

        // create the NeuLevelUnspec object using the above string
        String xml;
        try {
            NeuLevelUnspec unspec = new NeuLevelUnspec();
            unspec.setUnspec(nexus_string.toString());
            xml = unspec.toXML();
        } catch (Exception e) {
            throw new epp_XMLException("Exception when creating UsContactNexus XML " +
                                       "[" + e.getMessage() + "]");
        }

        this.debug(3, method_name, "Leaving");

        return xml;
    }

    public void fromXML(String xml) throws epp_XMLException {
        final String method_name = "fromXML()";
        this.debug(3, method_name, "Entered");

        // populate a NeuLevelUnspec object
        NeuLevelUnspec unspec = new NeuLevelUnspec(xml);
        if (unspec == null) {
            return; // no XML
        }

        String nexus_string = unspec.getUnspec(); // get the contents of neulevel:unspec
        // The fields are not cleared before parsing, so on empty input or a missing key they keep
        // their earlier values.
        if ((nexus_string == null) || (nexus_string.trim().length() == 0)) {
            return;
        }

        // Tokens are split on whitespace, so each value must be a single word. Unknown keys are
        // ignored, and a repeated key keeps its last value.
        StringTokenizer st = new StringTokenizer(nexus_string.trim());
        while (st.hasMoreTokens()) {
            String token = st.nextToken();

            if (token.startsWith("AppPurpose=")) {
                app_purpose_ = token.substring(token.indexOf("=") + 1);
            } else if (token.startsWith("NexusCategory=")) {
                nexus_category_ = token.substring(token.indexOf("=") + 1);
                // A category such as C31/DE is split at the first slash into category C31 and
                // country DE. Without a slash, the country code keeps its earlier value.
                if (nexus_category_.indexOf("/") != -1) {
                    org_country_code_ = nexus_category_.substring(nexus_category_.indexOf("/") + 1);
                    nexus_category_ = nexus_category_.substring(0, nexus_category_.indexOf("/"));
                }
            }
        }

        this.debug(3, method_name, "Leaving");
    }

}

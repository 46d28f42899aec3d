/*
 * Carries a restore reason code and comment as a space-separated key=value string rather than as
 * XML. toXML writes both fields plus fixed TrueData=Y and ValidUse=Y tokens, and fromXML reads
 * back only the two keys it knows, skipping every other token.
 */
package com.zaldetor.rtk.extension.epp;

import com.tucows.oxrs.epprtk.rtk.xml.EPPXMLBase;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.openrtk.idl.epprtk.epp_Extension;
import org.openrtk.idl.epprtk.epp_XMLException;

public class NeuLevelRestore extends EPPXMLBase implements
        epp_Extension {

    private int reasonCode;
    private String comment;

    public NeuLevelRestore() {

    }


    public NeuLevelRestore(String unspec) throws epp_XMLException {
        final String method_name = "NeuLevelRestore(String)";
        debug(2, method_name, "restore string is [" + unspec + "]");

        this.fromXML(unspec);
    }

    @Override
    public String toXML() throws epp_XMLException {
        // A null or empty comment is written as none, and the field itself is changed, so
        // getComment returns none after such a toXML call.
        if(comment == null || comment.length() == 0){
            comment = "none";
        }

        return "RestoreReasonCode=" + reasonCode + " RestoreComment=" + comment + " TrueData=Y ValidUse=Y";
    }

    @Override
    public void fromXML(String unspec) throws epp_XMLException {
        unspec = unspec.trim();

        // The input is split on runs of whitespace, so a comment can carry only one word. The
        // fields are not cleared first, so a key missing from the input keeps its earlier value.
        List<String> tokens = Arrays.asList(unspec.split("\\s+"));

        
        Iterator<String> iter =  tokens.iterator();
        while(iter.hasNext()){

            String token = iter.next();
            // Input that is empty after trimming splits into a single empty token, which is
            // skipped here.
            if(token.length()==0){
                continue;
            }

            if (token.startsWith("RestoreReasonCode=")){

                // A non-numeric value such as RestoreReasonCode=ab throws NumberFormatException
                // rather than epp_XMLException.
                reasonCode = Integer.parseInt(token.substring(token.indexOf("=") + 1));
            }else if(token.startsWith("RestoreComment=")){
                comment = token.substring(token.indexOf("=") + 1);
            }
        }
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}

// Stand-in for the EPP Registrar Toolkit (RTK), which no registry serves: only what this library calls.
package org.openrtk.idl.epprtk;

/**
 * An EPP command or response extension that the RTK writes with toXML() and reads with fromXML().
 */
public interface epp_Extension {

    String toXML() throws epp_XMLException;

    void fromXML(String xml) throws epp_XMLException;
}

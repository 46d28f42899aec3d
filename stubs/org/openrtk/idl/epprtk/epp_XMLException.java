// Stand-in for the EPP Registrar Toolkit (RTK), which no registry serves: only what this library calls.
package org.openrtk.idl.epprtk;

/**
 * Thrown when an extension can't be written to or read from XML.
 */
public class epp_XMLException extends Exception {

    public epp_XMLException(String message) {
        super(message);
    }
}

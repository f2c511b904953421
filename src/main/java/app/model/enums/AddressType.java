/*
 * Kinds of address, stored in the address table under their names.
 */
package app.model.enums;

public enum AddressType {
    HOME, WORK
}

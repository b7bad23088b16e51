/*
 * Returns DSManager's lazily created shared instance as the public entry point.
 */
package cards.digitalstar.digitalstarcards;

public class DSFactory {

    private DSFactory() {

    }

    public static DSCards getDSCards() {
        return DSManager.getDSCards();
    }




}

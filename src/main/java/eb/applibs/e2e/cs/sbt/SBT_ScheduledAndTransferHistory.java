/*
 * Declares an empty class, with no fields or methods, named for the scheduled and transfer history
 * screen.
 */
package eb.applibs.e2e.cs.sbt;

public class SBT_ScheduledAndTransferHistory {

}

/*
 * Declares a class with no fields, methods or tests.
 */
package eb.scripts.e2e.cs.sbt;

public class EB_E2E_SBT_WorkflowScenarios {

}

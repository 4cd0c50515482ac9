/*
 * An empty package-private class that declares no fields, methods or supertypes.
 */
package air.com.arsnetworks.poems;

class App_ComponentTreeDeps {
}

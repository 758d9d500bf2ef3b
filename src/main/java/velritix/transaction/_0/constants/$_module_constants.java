/*
 * Creates the Module descriptors for this package and the ballerina packages it uses, each built
 * from an org, a name and a version.
 */
package velritix.transaction._0.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {
    public static Module $module1;
    public static Module $module3;
    public static Module $module0;
    public static Module $module4;
    public static Module $module2;
    public static Module $module5;
    public static Module $module6;

    static {
        // This runs when the class is first loaded, so any other constant class that reads a
        // $module field already sees every module set.
        moduleInit0();
    }

    private $_module_constants() {
    }

    static void moduleInit0() {
        $module1 = new Module("velritix", "transaction", "0", false);
        $module3 = new Module("ballerina", "task", "2", false);
        $module0 = new Module("ballerina", "log", "2", false);
        $module4 = new Module("ballerina", "cache", "3", false);
        $module2 = new Module("ballerina", "time", "2", false);
        $module5 = new Module("ballerina", "http", "2", false);
        $module6 = new Module("ballerina", "lang.transaction", "0", false);
    }
}

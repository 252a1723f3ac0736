// Stand-in for the Pandora debug tool (tech.linjiang.pandora, not served): keeps the entries the app adds. The tool's
// own floating menu is not rebuilt, so nothing shows them.
package tech.linjiang.pandora;

import java.util.ArrayList;
import java.util.List;

import tech.linjiang.pandora.function.IFunc;

public class Pandora {
    private static final Pandora INSTANCE = new Pandora();
    private final List<IFunc> functions = new ArrayList<>();

    public static Pandora get() {
        return INSTANCE;
    }

    public void addFunction(IFunc func) {
        functions.add(func);
    }
}

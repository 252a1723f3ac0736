// Stand-in for the Pandora debug tool (tech.linjiang.pandora, not served): an entry the app adds to the tool's menu.
package tech.linjiang.pandora.function;

public interface IFunc {

    boolean onClick();

    int getIcon();

    String getName();
}

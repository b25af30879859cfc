// Stand-in for MVdWPlaceholderAPI's placeholder callback.
package be.maximvdw.placeholderapi;

public interface PlaceholderReplacer {

    String onPlaceholderReplace(PlaceholderReplaceEvent event);
}

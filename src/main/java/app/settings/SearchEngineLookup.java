/*
 * Resolves a stored search-engine id to its SelectSetting.SearchEngine by scanning
 * SearchEngineDialog.searchEngines, and falls back to Google when no entry matches.
 */
package app.settings;

import com.welrano.qrcodereader.data.SelectSetting;

import java.util.Iterator;

public final class SearchEngineLookup {
    public SearchEngineLookup(int i) {
        this();
    }

    /**
     * Compares ids with ==; the first match wins, and an empty list yields the Google default.
     */
    public static SelectSetting.SearchEngine findSearchEngineById(
            int id) {
        Object searchEngine;
        Iterator iterator = ((Iterable) SearchEngineDialog.searchEngines).iterator();
        while (true) {
            searchEngine = null;
            if (!iterator.hasNext()) {
                break;
            }
            searchEngine = iterator.next();
            if (((SelectSetting.SearchEngine) searchEngine).getId() == id) {
                break;
            }
        }
        // Unknown ids fall back to Google.
        if (searchEngine == null) {
            searchEngine = SelectSetting.SearchEngine.Google.INSTANCE;
        }
        return (SelectSetting.SearchEngine) searchEngine;
    }

    private SearchEngineLookup() {}
}

/*
 * A region picker view that steps down a tree of regions read once from a raw JSON resource.
 * chosen holds the region picked at each of the four levels, and level is the one the list
 * currently shows. showLevel fills the list from the roots or from the children of the pick one
 * level up, then updates the tabs and the indicator. choose records a pick and clears every deeper
 * pick. It then moves down one level, or, at the last level or for a region with no children,
 * reports the picks to the listener converted to the library's Province, City, County and Street
 * types.
 */
package com.fenmevik.component.commonres.jdaddressselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * A four-level region picker (province, city, county, street) over the app's region list
 * (res/raw/common_area.json). One tab per chosen level plus the one being chosen; tapping a tab
 * goes back to that level. Choosing a region without sub-regions, or a street, ends the choice
 * and tells the listener.
 */
public class AddressSelector {

    /**
     * Sizes the tab and chosen arrays; index LEVELS - 1 is the street level.
     */
    private static final int LEVELS = 4;

    private final View view;
    private final TextView[] tabs = new TextView[LEVELS];
    private final View indicator;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    private final List<Region> roots;
    /**
     * One pick per level; entries after the last pick are null and reach the listener as null.
     */
    private final Region[] chosen = new Region[LEVELS];
    /**
     * The regions listed right now, in adapter order, so a list position maps straight to a
     * region.
     */
    private List<Region> current = new ArrayList<>();
    private int level;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        // Inflated without a parent; the caller takes it from getView and places it in a window or
        // layout.
        view = LayoutInflater.from(context).inflate(R.layout.common_address_selector, null);
        tabs[0] = view.findViewById(R.id.textViewProvince);
        tabs[1] = view.findViewById(R.id.textViewCity);
        tabs[2] = view.findViewById(R.id.textViewCounty);
        tabs[3] = view.findViewById(R.id.textViewStreet);
        indicator = view.findViewById(R.id.indicator);
        listView = view.findViewById(R.id.listView);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // Loaded before the first showLevel so that level 0 has data; a missing or unreadable file
        // gives an empty list instead of an exception.
        roots = loadRegions(context);
        for (int i = 0; i < LEVELS; i++) {
            final int tabLevel = i;
            // Tapping a tab shows that level again without clearing picks, so deeper tabs stay
            // visible until a new pick clears them.
            tabs[i].setOnClickListener(v -> showLevel(tabLevel));
        }
        // current is read at click time, so the position indexes whatever list showLevel set last.
        listView.setOnItemClickListener((parent, itemView, position, id) -> choose(current.get(position)));
        showLevel(0);
    }

    private static List<Region> loadRegions(Context context) {
        // try-with-resources closes the reader, and the raw stream under it, even when parsing
        // fails.
        try (InputStreamReader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.common_area), "UTF-8")) {
            List<Region> list = new Gson().fromJson(reader, new TypeToken<List<Region>>() {
            }.getType());
            // Gson returns null for empty input; an empty list takes its place, so roots is never
            // null.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the choices of a level: the roots, or the sub-regions of the level above.
     */
    private void showLevel(int newLevel) {
        level = newLevel;
        // Levels above 0 list the children of the pick at the level above; children gives an empty
        // list when that pick or its child list is null.
        current = newLevel == 0 ? roots : children(chosen[newLevel - 1]);
        adapter.clear();
        for (Region region : current) {
            adapter.add(region.name);
        }
        adapter.notifyDataSetChanged();
        for (int i = 0; i < LEVELS; i++) {
            // Tabs above the shown level display their picks. The shown level displays its own
            // pick if one remains after tapping back, or else a prompt text. Deeper tabs stay
            // visible only while they still hold a pick.
            if (i < newLevel) {
                tabs[i].setText(chosen[i].name);
                tabs[i].setVisibility(View.VISIBLE);
            } else if (i == newLevel) {
                tabs[i].setText(chosen[i] != null ? chosen[i].name : "请选择");
                tabs[i].setVisibility(View.VISIBLE);
            } else {
                tabs[i].setVisibility(chosen[i] != null ? View.VISIBLE : View.GONE);
            }
        }
        final TextView tab = tabs[newLevel];
        // Posted so the tab has been laid out and getLeft and getWidth return real values; the
        // indicator then moves under the tab and takes its width.
        tab.post(() -> {
            indicator.setTranslationX(tab.getLeft());
            indicator.getLayoutParams().width = tab.getWidth();
            indicator.requestLayout();
        });
    }

    private void choose(Region region) {
        // A new pick invalidates every deeper pick; for example, changing the province clears
        // city, county and street.
        chosen[level] = region;
        for (int i = level + 1; i < LEVELS; i++) {
            chosen[i] = null;
        }
        // The choice ends at the street level or at a region without children. showLevel(level)
        // redraws the same level so its tab shows the new pick before the listener runs.
        if (level == LEVELS - 1 || children(region).isEmpty()) {
            showLevel(level);
            if (listener != null) {
                // Levels not reached are null; for example, a city with no counties gives null for
                // county and street.
                listener.onAddressSelected(toProvince(chosen[0]), toCity(chosen[1]), toCounty(chosen[2]), toStreet(chosen[3]));
            }
        } else {
            showLevel(level + 1);
        }
    }

    private static List<Region> children(Region region) {
        // Never returns null, so callers can test isEmpty or iterate directly.
        return region == null || region.children == null ? new ArrayList<>() : region.children;
    }

    /**
     * Each converter copies only id and name into the library model, and a null region gives null.
     */
    private static Province toProvince(Region r) {
        if (r == null) return null;
        Province p = new Province();
        p.id = r.id;
        p.name = r.name;
        return p;
    }

    private static City toCity(Region r) {
        if (r == null) return null;
        City c = new City();
        c.id = r.id;
        c.name = r.name;
        return c;
    }

    private static County toCounty(Region r) {
        if (r == null) return null;
        County c = new County();
        c.id = r.id;
        c.name = r.name;
        return c;
    }

    private static Street toStreet(Region r) {
        if (r == null) return null;
        Street s = new Street();
        s.id = r.id;
        s.name = r.name;
        return s;
    }

    /**
     * Gson fills these fields by name from the JSON. A region without a children key keeps null
     * there, which children() treats as empty.
     */
    private static class Region {
        int id;
        String name;
        List<Region> children;
    }
}

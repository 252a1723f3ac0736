// Stand-in for the AMap search SDK's PoiSearch (com.amap.api.services, not served): the map service is not rebuilt.
// A small local search over the plain list of places in the resource array "amap_places" (stubs/res/values/amap.xml,
// "name|address|latitude|longitude" each): the places whose name or address holds the keyword (all places for an
// empty keyword), within the bound's radius, nearest first, one page of the query's size; the listener gets them on
// the main thread with code 1000 (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        final ArrayList<PoiItem> page = search();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onPoiSearched(new PoiResult(page), CODE_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<PoiItem> matches = new ArrayList<>();
        final List<Float> distances = new ArrayList<>();
        Resources res = context.getResources();
        int arrayId = res.getIdentifier("amap_places", "array", context.getPackageName());
        String[] places = arrayId == 0 ? new String[0] : res.getStringArray(arrayId);
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        for (int i = 0; i < places.length; i++) {
            String[] parts = places[i].split("\\|");
            if (parts.length < 4) {
                continue;
            }
            String title = parts[0];
            String snippet = parts[1];
            if (!TextUtils.isEmpty(keyword) && !title.contains(keyword) && !snippet.contains(keyword)) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
            float distance = 0;
            if (bound != null) {
                float[] result = new float[1];
                Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                        point.getLatitude(), point.getLongitude(), result);
                distance = result[0];
                if (distance > bound.radiusInMeters) {
                    continue;
                }
            }
            int at = 0;
            while (at < distances.size() && distances.get(at) <= distance) {
                at++;
            }
            distances.add(at, distance);
            matches.add(at, new PoiItem(String.valueOf(i), point, title, snippet));
        }
        int from = Math.max(0, (query.pageNum - 1) * query.pageSize);
        int to = Math.min(matches.size(), from + query.pageSize);
        return from >= to ? new ArrayList<PoiItem>() : new ArrayList<>(matches.subList(from, to));
    }

    /** The keyword (type and city are not used by this local search) and the page asked for, counted from 1. */
    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle around a point. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}

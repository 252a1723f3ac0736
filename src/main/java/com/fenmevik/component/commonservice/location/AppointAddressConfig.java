/*
 * Fixed polygons, each a list of SpatialRelationUtil.Point vertices in boundary order, most paired
 * with a Chinese place-name string constant. The values put x near 118 to 122 and y near 29 to 30,
 * so x carries longitude and y latitude. Each getter builds a new list on every call, so a caller
 * that edits the result leaves later calls unaffected.
 */
package com.fenmevik.component.commonservice.location;

import java.util.ArrayList;
import java.util.List;

public class AppointAddressConfig {

  /**
   * Name constant that goes with getLiuHengPoint; the string and the polygon are linked only by
   * naming.
   */
  public static final String LiuHeng = "六横";


  /**
   * Six vertices; the first point is not repeated at the end, since SpatialRelationUtil closes the
   * last edge back to vertex 0 with (i + 1) % size.
   */
  public static List<SpatialRelationUtil.Point> getLiuHengPoint() {
    List<SpatialRelationUtil.Point> pointList = new ArrayList<>();
    pointList.add(new SpatialRelationUtil.Point(122.130398, 29.798145));
    pointList.add(new SpatialRelationUtil.Point(122.215773, 29.696547));
    pointList.add(new SpatialRelationUtil.Point(122.186165, 29.656883));
    pointList.add(new SpatialRelationUtil.Point(122.142471, 29.667428));
    pointList.add(new SpatialRelationUtil.Point(122.057096, 29.721141));
    pointList.add(new SpatialRelationUtil.Point(122.082968, 29.783351));
    return pointList;
  }

  /**
   * Name paired with getPuTuoShanPoint.
   */
  public static final String PuTuoShan = "普陀山";

  public static List<SpatialRelationUtil.Point> getPuTuoShanPoint() {
    List<SpatialRelationUtil.Point> pointList = new ArrayList<>();
    pointList.add(new SpatialRelationUtil.Point(122.374115, 29.989894));
    pointList.add(new SpatialRelationUtil.Point(122.385326, 30.029675));
    pointList.add(new SpatialRelationUtil.Point(122.409616, 30.045682));
    pointList.add(new SpatialRelationUtil.Point(122.425713, 30.009911));
    pointList.add(new SpatialRelationUtil.Point(122.404298, 29.980009));
    pointList.add(new SpatialRelationUtil.Point(122.381589, 29.981135));
    return pointList;
  }

  /**
   * Name paired with getZhuJiaJianPoint.
   */
  public static final String ZhuJiaJian = "朱家尖";

  public static List<SpatialRelationUtil.Point> getZhuJiaJianPoint() {
    List<SpatialRelationUtil.Point> pointList = new ArrayList<>();
    pointList.add(new SpatialRelationUtil.Point(122.356053, 29.963238));
    pointList.add(new SpatialRelationUtil.Point(122.436828, 29.953726));
    pointList.add(new SpatialRelationUtil.Point(122.433954, 29.873837));
    pointList.add(new SpatialRelationUtil.Point(122.419581, 29.836750));
    pointList.add(new SpatialRelationUtil.Point(122.375887, 29.868826));
    pointList.add(new SpatialRelationUtil.Point(122.331331, 29.935951));
    return pointList;
  }

  /**
   * Name paired with getDongJiPoint.
   */
  public static final String DongJi = "东极";

  public static List<SpatialRelationUtil.Point> getDongJiPoint() {
    List<SpatialRelationUtil.Point> pointList = new ArrayList<>();
    pointList.add(new SpatialRelationUtil.Point(122.641930, 30.225847));
    pointList.add(new SpatialRelationUtil.Point(122.719256, 30.215861));
    pointList.add(new SpatialRelationUtil.Point(122.806068, 30.127939));
    pointList.add(new SpatialRelationUtil.Point(122.758925, 30.124940));
    pointList.add(new SpatialRelationUtil.Point(122.619508, 30.200880));
    pointList.add(new SpatialRelationUtil.Point(122.636180, 30.224599));
    return pointList;
  }

  /**
   * Name paired with getXinLanWangPoint.
   */
  public static final String XinLanWang = "新蓝网";

  /**
   * Four-vertex polygon spanning x 120.28 to 120.31 and y 30.24 to 30.26, much smaller than the
   * six-vertex polygons above.
   */
  public static List<SpatialRelationUtil.Point> getXinLanWangPoint() {
    List<SpatialRelationUtil.Point> pointList = new ArrayList<>();
    pointList.add(new SpatialRelationUtil.Point(120.283635, 30.252922));
    pointList.add(new SpatialRelationUtil.Point(120.300801, 30.257816));
    pointList.add(new SpatialRelationUtil.Point(120.308354, 30.239576));
    pointList.add(new SpatialRelationUtil.Point(120.280888, 30.235720));
    return pointList;
  }

  /**
   * Unlike the other polygons, this one has no matching name constant in the class.
   */
  public static List<SpatialRelationUtil.Point> getChunAnPoint() {
    List<SpatialRelationUtil.Point> pointList = new ArrayList<>();
    pointList.add(new SpatialRelationUtil.Point(118.878781, 29.584732));
    pointList.add(new SpatialRelationUtil.Point(118.893780, 29.581364));
    pointList.add(new SpatialRelationUtil.Point(118.900528, 29.590675));
    pointList.add(new SpatialRelationUtil.Point(118.892052, 29.595704));
    return pointList;
  }
}

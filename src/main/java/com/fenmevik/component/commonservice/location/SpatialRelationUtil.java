/*
 * Static point-in-polygon tests over an ordered vertex list whose last edge wraps back to vertex
 * 0: ray-crossing parity for containment, and exact per-edge incidence for the boundary.
 */
package com.fenmevik.component.commonservice.location;

import java.util.List;

public class SpatialRelationUtil {

  private SpatialRelationUtil() {
  }
  /**
   * 判断点是否在多边形内
   */
  public static boolean isPolygonContainsPoint(List<Point> polygonPoints, Point point) {
    int nCross = 0;

    for (int i = 0; i < polygonPoints.size(); i++) {
      Point p1 = polygonPoints.get(i);
      Point p2 = polygonPoints.get((i + 1) % polygonPoints.size());

      // Horizontal edges are skipped, since they would make the divisor p2.y - p1.y zero below.
      if (p1.y == p2.y)
        continue;
      if (point.y < Math.min(p1.y, p2.y))
        continue;
      // The half-open y range means a vertex shared by two edges is counted once, not twice.
      if (point.y >= Math.max(p1.y, p2.y))
        continue;
      // Edge (0,0)-(2,4) with point (0,1): x = 1*2/4 + 0 = 0.5, which is greater than 0, so it
      // counts as a crossing.
      double x = (point.y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y) + p1.x;
      if (x > point.x)
        nCross++;
    }
    // An odd number of crossings means inside; an empty list gives zero crossings and returns
    // false.
    return nCross % 2 == 1;
  }

  /**
   * 判断点是否在多边形边上
   * 使用浮点数精确比较，不保证完全准确
   */
  public static boolean isPointInPolygonBoundary(List<Point> polygon, Point point) {
    for (int i = 0; i < polygon.size(); i++) {
      Point p1 = polygon.get(i);
      Point p2 = polygon.get((i + 1) % polygon.size());

      if (point.y < Math.min(p1.y, p2.y) || point.y > Math.max(p1.y, p2.y))
        continue;

      if (p1.y == p2.y) {//该边为平行x轴的直线
        double minX = Math.min(p1.x, p2.x);
        double maxX = Math.max(p1.x, p2.x);
        if (point.y == p1.y && point.x >= minX && point.x <= maxX) {
          return true;
        } else {
          continue;
        }
      }

      double x = (point.y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y) + p1.x;

      // Exact double equality, so a point off the edge by rounding error is not reported.
      if (x == point.x) {
        return true;
      }

    }

    return false;
  }
  /** 封装一个点 */
  public static class Point {
    public double x, y;

    public Point(double x, double y){
      this.x = x;
      this.y = y;
    }
  }
}

/*
 * Turns a binarized image holding a square code into a sampled bit grid plus its corner points.
 * detect drives the work: finder.c() supplies the corners, orderCorners and orientCorners fix
 * their order, findFourthCorner replaces the last one, estimateCorners refines all four, and
 * sampleGrid reads the modules. Almost every decision rests on countTransitions, which counts
 * colour changes along a straight line through image, so module counts come from edge patterns.
 * The only state is image and finder, both set once in the constructor.
 */
package app.scanner;

import app.util.b_2;
import app.util.g_2;

import z9.l_2;
import z9.r_2;

/**
 * Locates the four corners of a square code in a binarized image and samples
 * its modules into a perspective-corrected grid.
 *
 * <p>Three corners come from the white-rectangle search. The fourth corner is
 * estimated from those three. All four are then moved onto the centers of the
 * edge modules before sampling.
 */
public final class CornerDetector {
  public final b_2 image;
  public final fa.b_2 finder;

  public CornerDetector(b_2 image) throws l_2 {
    this.image  = image;
    this.finder = new fa.b_2(image);
  }

  /** Finds the corners, samples the grid and returns the bits together with the corner points. */
  public g_2 detect() throws l_2 {
    r_2[] patterns = orderCorners(finder.c());
    // orientCorners rotates the same array in place, so its return value needs no reassignment.
    orientCorners(patterns);

    // The fourth corner is estimated from the other three
    patterns[3] = findFourthCorner(patterns);
    // findFourthCorner returns null only when neither candidate passes isInImage, and detection
    // then ends with l_2.a().
    if (patterns[3] == null) throw l_2.a();

    // Move the corners onto the centers of the edge modules
    patterns = estimateCorners(patterns);

    // Each transition marks a module boundary, so transitions plus one gives the module count
    // along an edge: 12 transitions mean 13 modules.
    int dimX = countTransitions(patterns[0], patterns[3]) + 1;
    int dimY = countTransitions(patterns[2], patterns[3]) + 1;

    // Round odd dimensions up to the next even value
    if ((dimX & 0x01) == 1) dimX++;
    // Example: 13 becomes 14, while 14 stays 14.
    if ((dimY & 0x01) == 1) dimY++;

    // Treat nearly square samples as square
    int gridDim;
    // Passes only when each side is under 1.5 times the other. With dimX 14 and dimY 16, 56 < 96
    // and 64 < 84, so both become 16. With dimX 10 and dimY 16, 64 < 60 fails, so the grid stays
    // 10 by 16.
    if (dimX * 4 < dimY * 6 && dimY * 4 < dimX * 6) {
      gridDim = Math.max(dimX, dimY);
      dimX = dimY = gridDim;
    }

    b_2 bits = sampleGrid(image,
        patterns[0], patterns[1], patterns[2], patterns[3],
        dimX, dimY);
    return new g_2(bits, patterns);
  }

  // ---------------------------------------------------------------------
  // Corner ordering / orientation
  // ---------------------------------------------------------------------

  /**
   * Rotates the corner order so that the side with the fewest transitions
   * lies between the second and the third corner.
   */
  public final r_2[] orderCorners(r_2[] corners) {
    // Input slots 2 and 3 are read as br and tr, so the sides are walked in slot order 0, 1, 3, 2.
    r_2 bl = corners[0];
    r_2 tl = corners[1];
    r_2 tr = corners[3];
    r_2 br = corners[2];

    // Count the transitions along each side of the quadrilateral
    int pointA = countTransitions(bl, tl);
    int pointB = countTransitions(tl, tr);
    int pointC = countTransitions(tr, br);
    int pointD = countTransitions(br, bl);

    // Starts with the bl-tl side in the second and third slots. A later side replaces it only when
    // strictly smaller, so on a tie the earlier side is kept.
    r_2[] defaultOrder = {br, bl, tl, tr};

    // Keep the order of the side with the fewest transitions seen so far
    if (pointA > pointB) {
      defaultOrder[0] = bl; defaultOrder[1] = tl; defaultOrder[2] = tr; defaultOrder[3] = br;
      pointA = pointB;
    }
    if (pointA > pointC) {
      defaultOrder[0] = tl; defaultOrder[1] = tr; defaultOrder[2] = br; defaultOrder[3] = bl;
      pointA = pointC;
    }
    if (pointA > pointD) {
      defaultOrder[0] = tr; defaultOrder[1] = br; defaultOrder[2] = bl; defaultOrder[3] = tl;
    }

    return defaultOrder;
  }

  /**
   * Keeps the corner order or rotates it by one, depending on which outer
   * corner shows fewer transitions towards a point near the middle corners.
   * The array is changed in place and returned.
   */
  public final r_2[] orientCorners(r_2[] patterns) {
    r_2 bl = patterns[0];
    r_2 tl = patterns[1];
    r_2 tr = patterns[2];
    r_2 br = patterns[3];

    // The shift is 1 / ((bl-br transitions + 1) * 4 + 1) of the tl-tr distance: with 9
    // transitions, p moves 1/41 of the way from tl toward tr, and q moves the same fraction from
    // tr toward tl.
    int newDimension = (countTransitions(bl, br) + 1) * 4;
    r_2 p = interpolatePoint(tl, tr, newDimension);
    r_2 q = interpolatePoint(tr, tl, newDimension);

    // The comparison is strict, so a tie selects the rotated order.
    if (countTransitions(p, bl) < countTransitions(q, br)) {
      patterns[0] = bl; patterns[1] = tl; patterns[2] = tr; patterns[3] = br;
    } else {
      patterns[0] = tl; patterns[1] = tr; patterns[2] = br; patterns[3] = bl;
    }
    return patterns;
  }

  /** Estimates the fourth corner from the other three; null if no candidate lies inside the image. */
  public final r_2 findFourthCorner(r_2[] patterns) {
    r_2 bl = patterns[0];
    r_2 tl = patterns[1];
    r_2 tr = patterns[2];
    r_2 br = patterns[3];

    int pointA = countTransitions(bl, br);
    r_2 shiftedA = interpolatePoint(bl, tl,
        (countTransitions(tl, br) + 1) * 4);
    r_2 shiftedB = interpolatePoint(tr, tl,
        (pointA + 1) * 4);
    int pointC = countTransitions(shiftedA, br);
    int pointD = countTransitions(shiftedB, br);

    // Each candidate steps away from br by one estimated module, which is the opposite side's
    // vector divided by its module count. With tr minus tl at 100 units and pointC at 9, the step
    // is 10.
    r_2 candidate1 = new r_2(
        br.c() + (tr.c() - tl.c()) / (pointC + 1),
        br.d() + (tr.d() - tl.d()) / (pointC + 1));

    r_2 candidate2 = new r_2(
        br.c() + (bl.c() - tl.c()) / (pointD + 1),
        br.d() + (bl.d() - tl.d()) / (pointD + 1));

    // When only one candidate lies inside the image, it is returned without the transition
    // comparison.
    if (!isInImage(candidate1)) {
      return isInImage(candidate2) ? candidate2 : null;
    }
    if (!isInImage(candidate2)) {
      return candidate1;
    }
    // When both lie inside, the candidate with more transitions from shiftedA and shiftedB is
    // kept, and a tie goes to candidate2.
    return countTransitions(shiftedA, candidate1) + countTransitions(shiftedB, candidate1)
        > countTransitions(shiftedA, candidate2) + countTransitions(shiftedB, candidate2)
        ? candidate1 : candidate2;
  }

  // ---------------------------------------------------------------------
  // Helpers
  // ---------------------------------------------------------------------

  public final boolean isInImage(r_2 p) {
    return p.c() >= 0 && p.c() <= image.p() - 1 &&
           p.d() > 0 && p.d() <= image.m() - 1;
  }

  /** Moves {@code next} towards {@code prev} by 1 / (toDistance + 1) of their distance. */
  public static r_2 interpolatePoint(r_2 next, r_2 prev, int toDistance) {
    // endX holds the full difference and is divided at the return, while endY is divided at once,
    // so both values move by the same fraction. Example: c() and d() values of (0, 0) and (10, 20)
    // with toDistance 4 give (2, 4).
    float endX = prev.c() - next.c();
    float divisor = toDistance + 1;
    float endY = (prev.d() - next.d()) / divisor;
    return new r_2(next.c() + endX / divisor,
                   next.d() + endY);
  }

  /** Counts transitions between black/white along a ray from {@code p1} to {@code p2}. */
  public final int countTransitions(r_2 p1, r_2 p2) {
    int x0 = (int) p1.c();
    int y0 = (int) p1.d();
    int x1 = (int) p2.c();
    // Only the end point's second value is clamped, to image.m() - 1.
    int y1 = Math.min(image.m() - 1, (int) p2.d());

    // A Bresenham-style walk: a steep line swaps the axes so the loop always steps along the
    // longer one, and each image.h call swaps them back.
    boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);
    if (steep) {
      int tmp = x0; x0 = y0; y0 = tmp;
      tmp = x1; x1 = y1; y1 = tmp;
    }
    int dx = Math.abs(x1 - x0);
    int dy = Math.abs(y1 - y0);
    // error starts at -dx / 2, so the minor coordinate steps near the middle of each run.
    int error = -dx / 2;
    int yStep = (y0 < y1) ? 1 : -1;
    int xStep = (x0 < x1) ? 1 : -1;

    // The start pixel only seeds lastState and is never counted as a transition. The loop stops
    // before x1, so the end pixel is never read.
    boolean lastState = image.h(steep ? y0 : x0, steep ? x0 : y0);
    int transitions = 0;

    for (int x = x0, y = y0; x != x1; x += xStep) {
      boolean state = image.h(steep ? y : x, steep ? x : y);
      if (state != lastState) {
        transitions++;
        lastState = state;
      }
      error += dy;
      if (error > 0) {
        // Stops early once the minor coordinate has already reached y1.
        if (y == y1) break;
        y += yStep;
        error -= dx;
      }
    }
    return transitions;
  }

  /** Pushes the corners outward and moves them onto the centers of the edge modules. */
  public final r_2[] estimateCorners(r_2[] patterns) {
    r_2 tl = patterns[0];
    r_2 tr = patterns[1];
    r_2 bl = patterns[2];
    r_2 br = patterns[3];

    int dimension = countTransitions(tl, br) + 1;
    r_2 shiftedTop = interpolatePoint(tl, tr, (countTransitions(bl, br) + 1) * 4);
    r_2 shiftedRight = interpolatePoint(bl, tr, dimension * 4);
    int pointA = countTransitions(shiftedTop, br);
    int pointC = countTransitions(shiftedRight, br);

    r_2[] refined = new r_2[4];
    // The centroid of the four corners decides which way each pushOutward call moves its corner.
    float centerX = (tl.c() + tr.c() + bl.c() + br.c()) / 4;
    float centerY = (tl.d() + tr.d() + bl.d() + br.d()) / 4;
    tl = pushOutward(tl, centerX, centerY);
    tr = pushOutward(tr, centerX, centerY);
    bl = pushOutward(bl, centerX, centerY);
    br = pushOutward(br, centerX, centerY);

    // Dimensions are rounded up to even values
    int clampedRight  = ((pointA + 1) & 1) == 1 ? pointA + 2 : pointA + 1;
    int clampedBottom = ((pointC + 1) & 1) == 1 ? pointC + 2 : pointC + 1;
    // Each pushed corner moves 1/(4n + 1) of the way toward its paired corner and then toward the
    // opposite one. That is about a quarter of a module in each direction, and for clampedBottom
    // 14 the first move is 1/57 of the way.
    refined[0] = interpolatePoint(interpolatePoint(tl, tr, clampedBottom * 4), br, clampedRight * 4);
    refined[1] = interpolatePoint(interpolatePoint(tr, tl, clampedBottom * 4), bl, clampedRight * 4);
    refined[2] = interpolatePoint(interpolatePoint(bl, br, clampedBottom * 4), tr, clampedRight * 4);
    refined[3] = interpolatePoint(interpolatePoint(br, bl, clampedBottom * 4), tl, clampedRight * 4);
    return refined;
  }

  /**
   * Moves both the c() and d() values one unit away from the centre. A value equal to the centre
   * is not less than it, so it moves by +1.
   */
  public static r_2 pushOutward(r_2 point, float centerX, float centerY) {
    float newX = point.c() < centerX ?
                 point.c() - 1 :
                 point.c() + 1;
    float newY = point.d() < centerY ?
                 point.d() - 1 :
                 point.d() + 1;
    return new r_2(newX, newY);
  }

  /** Sample the corner points through a perspective transform into a clean grid. */
  public static b_2 sampleGrid(b_2 image,
                               r_2 topLeft,
                               r_2 bottomLeft,
                               r_2 bottomRight,
                               r_2 topRight,
                               int dimX,
                               int dimY) {
    // The destination points at 0.5 and dim - 0.5 are the centres of the outer cells of a dimX by
    // dimY grid. They match the corners that estimateCorners placed on module centres.
    ea.l_2 sampler = ea.l_2.b();
    return sampler.c(image,
        dimX, dimY,
        0.5F,                      0.5F,
        dimX - 0.5F,               0.5F,
        dimX - 0.5F,               dimY - 0.5F,
        0.5F,                      dimY - 0.5F,
        topLeft.c(),      topLeft.d(),
        topRight.c(),         topRight.d(),
        bottomRight.c(), bottomRight.d(),
        bottomLeft.c(),   bottomLeft.d()
    );
  }
}

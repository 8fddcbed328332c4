/*
 * Builds and applies 3×3 projective transforms in homogeneous coordinates, mainly to map one
 * arbitrary quadrilateral onto another. squareToQuad solves the unit-square-to-quad mapping,
 * quadToSquare reverses it, and quadToQuad chains the two with multiply. mapPoints then transforms
 * coordinate pairs, dividing by the third row. Instances are immutable, so every operation returns
 * a new matrix.
 */
package app.util;

public final class AffineMatrix {
    /**
     * Element mRC is row R, column C: a point (x, y) maps to ((m00 x + m01 y + m02) / w, (m10 x +
     * m11 y + m12) / w), where w = m20 x + m21 y + m22.
     */
    public final float m00, m10, m20;
    public final float m01, m11, m21;
    public final float m02, m12, m22;

    /**
     * Arguments come row by row, unlike the column-grouped field declarations, so the second
     * argument is m01, not m10.
     */
    public AffineMatrix(float m00, float m01, float m02, float m10, float m11, float m12, float m20, float m21, float m22) {
        this.m00 = m00;
        this.m10 = m10;
        this.m20 = m20;
        this.m01 = m01;
        this.m11 = m11;
        this.m21 = m21;
        this.m02 = m02;
        this.m12 = m12;
        this.m22 = m22;
    }

    /**
     * Corner i of the first quad maps to corner i of the second via the unit square; multiply
     * applies its argument first, so toSquare runs before squareToQuad.
     */
    public static AffineMatrix quadToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
        AffineMatrix toSquare = quadToSquare(x0, y0, x1, y1, x2, y2, x3, y3);
        return squareToQuad(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p).multiply(toSquare);
    }

    public static AffineMatrix quadToSquare(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        return squareToQuad(x0, y0, x1, y1, x2, y2, x3, y3).invert();
    }

    /**
     * Corners 0 to 3 are the images of (0,0), (1,0), (1,1) and (0,1).
     */
    public static AffineMatrix squareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float dx3 = x0 - x1 + x2 - x3;
        float dy3 = y0 - y1 + y2 - y3;
        // A zero sum means a parallelogram, so the bottom row stays (0, 0, 1). Example: the unit
        // square itself gives dx3 = 0 - 1 + 1 - 0 = 0 and yields the identity matrix.
        if (dx3 == 0.0F && dy3 == 0.0F) {
            return new AffineMatrix(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0F, 0.0F, 1.0F);
        } else {
            float dx1 = x1 - x2;
            float dx2 = x3 - x2;
            float dy1 = y1 - y2;
            float dy2 = y3 - y2;
            // Zero for degenerate corners; float division then gives infinity or NaN instead of
            // throwing.
            float denominator = dx1 * dy2 - dx2 * dy1;
            float a13 = (dy2 * dx3 - dx2 * dy3) / denominator;
            float a23 = (dx1 * dy3 - dx3 * dy1) / denominator;
            return new AffineMatrix(
                    x1 - x0 + a13 * x1,
                    x3 - x0 + a23 * x3,
                    x0,
                    y1 - y0 + a13 * y1,
                    y3 - y0 + a23 * y3,
                    y0, a13, a23, 1.0F
            );
        }
    }

    // Adjugate matrix: the inverse up to a scale factor, which is enough for projective mapping.
    public AffineMatrix invert() {
        // mapPoints divides by the third component, so the determinant factor a true inverse would
        // carry cancels out.
        return new AffineMatrix(
                this.m11 * this.m22 - this.m21 * this.m12,
                this.m21 * this.m02 - this.m01 * this.m22,
                this.m01 * this.m12 - this.m11 * this.m02,
                this.m20 * this.m12 - this.m10 * this.m22,
                this.m22 * this.m00 - this.m20 * this.m02,
                this.m02 * this.m10 - this.m12 * this.m00,
                this.m10 * this.m21 - this.m20 * this.m11,
                this.m20 * this.m01 - this.m00 * this.m21,
                this.m00 * this.m11 - this.m10 * this.m01
        );
    }

    /**
     * Computes this × other, so the result applies other first and then this.
     */
    public AffineMatrix multiply(AffineMatrix other) {
        return new AffineMatrix(
                this.m00 * other.m00 + this.m01 * other.m10 + this.m02 * other.m20,
                this.m00 * other.m01 + this.m01 * other.m11 + this.m02 * other.m21,
                this.m00 * other.m02 + this.m01 * other.m12 + this.m02 * other.m22,
                this.m10 * other.m00 + this.m11 * other.m10 + this.m12 * other.m20,
                this.m10 * other.m01 + this.m11 * other.m11 + this.m12 * other.m21,
                this.m10 * other.m02 + this.m11 * other.m12 + this.m12 * other.m22,
                other.m00 * this.m20 + other.m10 * this.m21 + other.m20 * this.m22,
                this.m20 * other.m01 + other.m11 * this.m21 + other.m21 * this.m22,
                this.m20 * other.m02 + this.m21 * other.m12 + this.m22 * other.m22
        );
    }

    // Maps points stored as interleaved x, y pairs in place.
    public void mapPoints(float[] points) {
        // Stopping before the last index leaves a trailing unpaired value untouched; an empty
        // array is not changed.
        int max = points.length - 1;

        for (int i = 0; i < max; i += 2) {
            float x = points[i];
            float y = points[i + 1];
            float denominator = this.m20 * x + this.m21 * y + this.m22;
            points[i] = (this.m00 * x + this.m01 * y + this.m02) / denominator;
            points[i + 1] = (this.m10 * x + this.m11 * y + this.m12) / denominator;
        }

    }
}

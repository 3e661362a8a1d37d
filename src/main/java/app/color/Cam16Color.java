/*
 * Converts packed ARGB colors to CAM16 appearance values under ViewingConditions.DEFAULT, and
 * converts them back to a color under whatever viewing conditions are supplied. fromInt runs the
 * forward chain: linearize the sRGB channels, apply a matrix to reach XYZ, apply a second matrix
 * to reach cone responses, adapt them by rgbD, compress them, and derive hue, lightness and chroma
 * from the opponent axes. fromJch skips the pixel math and builds an instance from lightness,
 * chroma and hue alone. toInt reverses the chain from those three values and hands the resulting
 * XYZ to XyzConverter.
 */
package app.color;

import android.graphics.Color;

import app.graphics.XyzConverter;

// CAM16 color appearance model: converts ARGB colors to hue/chroma/lightness form and back
public final class Cam16Color {
    public final float brightness;
    public final float chroma;
    public final float colorfulness;
    public final float hue;
    public final float lightness;
    public final float saturation;

    /**
     * Stores every value as given, with no range checks and no hue wrapping.
     */
    public Cam16Color(float hue, float chroma, float lightness, float brightness, float colorfulness, float saturation) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
    }

    public static Cam16Color fromInt(int i) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = ColorUtils.linearized(Color.red(i));
        float green = ColorUtils.linearized(Color.green(i));
        float blue = ColorUtils.linearized(Color.blue(i));
        // linear sRGB -> XYZ
        float[][] fArr = ColorUtils.SRGB_TO_XYZ;
        float x = fArr[0][0] * red + fArr[0][1] * green + fArr[0][2] * blue;
        float y = fArr[1][0] * red + fArr[1][1] * green + fArr[1][2] * blue;
        float z = fArr[2][0] * red + fArr[2][1] * green + fArr[2][2] * blue;
        // XYZ -> cone responses
        float[][] fArr2 = ColorUtils.XYZ_TO_CAM16RGB;
        float rC = fArr2[0][0] * x + fArr2[0][1] * y + fArr2[0][2] * z;
        float gC = fArr2[1][0] * x + fArr2[1][1] * y + fArr2[1][2] * z;
        float bC = fArr2[2][0] * x + fArr2[2][1] * y + fArr2[2][2] * z;
        float[] rgbD = viewingConditions.rgbD;
        float flRoot = viewingConditions.flRoot;
        float surroundFactor = viewingConditions.surroundFactor;
        float aw = viewingConditions.aw;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = viewingConditions.fl;
        // The power is taken of the magnitude and the sign is restored below, because a fractional
        // power of a negative base would give NaN.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        // Opponent axes on the compressed responses: redGreen = (11R - 12G + B)/11 and yellowBlue
        // = (R + G - 2B)/9.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float yellowBlue = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        // uValue = (20R + 20G + 21B)/20 is the denominator term of tValue, and p2 = (40R + 20G +
        // B)/20 is the achromatic signal that drives lightness.
        float uValue = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        // atan2 yields -180 to 180 degrees, so a negative angle is shifted up; for example, -90
        // becomes 270.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100 * (p2 * nbb / aw)^(baseExponent * surroundFactor), which compares the achromatic
        // signal with that of white.
        float lightness = (float) Math.pow(p2 * viewingConditions.nbb / aw, viewingConditions.baseExponent * surroundFactor) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float ac4 = aw + 4.0F;
        // Hues below 20.14 degrees get 360 added before the eccentricity term cos(h + 2) + 3.8 is
        // taken, and 3846.1538 equals 50000/13. tValue grows with the opponent magnitude and
        // shrinks as uValue grows.
        float tValue = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (uValue + 0.305F);
        // Chroma = t^0.9 * (1.64 - 0.29^backgroundRatio)^0.73 * sqrt(J/100), so a lightness of
        // zero or an opponent magnitude of zero gives a chroma of zero.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73) * (float) Math.pow(tValue, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        Math.sqrt(alpha * surroundFactor / ac4);
        // M* = ln(1 + 0.0228 * M) / 0.0228 with M = chroma * flRoot, where 43.85965 equals
        // 1/0.0228; astar and bstar project M* onto the hue angle.
        float mstar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // The fourth argument is 1.7J / (1 + 0.007J), and astar and bstar fill the last two
        // constructor slots.
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float surroundFactor = viewingConditions.surroundFactor;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float ac4 = viewingConditions.aw + 4.0F;
        float colorfulnessM = viewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * surroundFactor / ac4);
        float mstar = (float) Math.log(colorfulnessM * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Reads only lightness, chroma and hue, so the three other fields have no effect on the
     * resulting color.
     */
    public final int toInt(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // alpha = C / sqrt(J/100); when either value is zero, alpha is set to 0, which avoids
        // dividing by zero when lightness is 0.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        float backgroundRatio = viewingConditions.backgroundRatio;
        float fl = viewingConditions.fl;
        // t = (alpha / (1.64 - 0.29^n)^0.73)^(1/0.9), which undoes the forward chroma formula.
        float tValue = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        // eHue = 0.25 * (cos(h + 2) + 3.8), with h in radians.
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // ac = aw * (J/100)^(1/(surroundFactor * baseExponent)) inverts the lightness power, and
        // p2 then divides out nbb.
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surroundFactor / viewingConditions.baseExponent);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude solved from t, hue and p2. When t = 0 the numerator is
        // 0, so redGreen and yellowBlue are 0 and every compressed response equals 460 * p2 /
        // 1403.
        float gamma = (0.305F + p2) * 23.0F * tValue / (tValue * 108.0F * hSin + (11.0F * tValue * hCos + p1 * 23.0F));
        float redGreen = hCos * gamma;
        float yellowBlue = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Solves the three compressed responses from p2, redGreen and yellowBlue, each scaled by
        // 1/1403.
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // Inverse compression: the value 27.13|x| / (400 - |x|) is clamped at 0 for magnitudes
        // beyond 400, raised to 1/0.42, scaled by 100/fl, and given back the sign of x.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float scale = 100.0F / fl;
        float rC = rSign * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the adaptation that fromInt applies.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // cone responses -> XYZ
        float[][] fArr = ColorUtils.CAM16RGB_TO_XYZ;
        float x = fArr[0][0] * rF + fArr[0][1] * gF + fArr[0][2] * bF;
        float y = fArr[1][0] * rF + fArr[1][1] * gF + fArr[1][2] * bF;
        float z = fArr[2][0] * rF + fArr[2][1] * gF + fArr[2][2] * bF;
        return XyzConverter.xyzToColor(x, y, z);
    }
}

// Stand-in for Minecraft 1.20.1 net.minecraft.util.Mth: only what sjap_adder calls.
package net.minecraft.util;

public final class Mth {
    private Mth() {}
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double m_14139_(double t, double a, double b) { return a + t * (b - a); }
    public static float m_14177_(float deg) {
        float f = deg % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
    /** rotation lerp: the short way from a to b */
    public static float m_14189_(float t, float a, float b) { return a + t * m_14177_(b - a); }
}

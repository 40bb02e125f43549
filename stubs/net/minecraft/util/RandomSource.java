// Stand-in for Minecraft 1.20.1 net.minecraft.util.RandomSource: only what sjap_adder calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /**
     * Backed by java.util.Random here rather than the game's own generator.
     */
    static RandomSource m_216327_() { return new Impl(new Random()); }

    int m_188503_(int bound);
    double m_188500_();
    float m_188501_();
    double m_188583_();
    default int m_216339_(int min, int maxExclusive) { return min + m_188503_(maxExclusive - min); }

    final class Impl implements RandomSource {
        private final Random r;
        Impl(Random r) { this.r = r; }
        public int m_188503_(int bound) { return r.nextInt(bound); }
        public double m_188500_() { return r.nextDouble(); }
        public float m_188501_() { return r.nextFloat(); }
        public double m_188583_() { return r.nextGaussian(); }
    }
}

// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.capability.concentrationrank.IConcentrationRank: only what sjap_adder calls.
package mods.flammpfeil.slashblade.capability.concentrationrank;

public interface IConcentrationRank {
    long getRawRankPoint();
    void setRawRankPoint(long point);
    long getMaxCapacity();
    /** Rank level 0..7 from the rank point (a stand-in: falls with time since the last change). */
    int getRankLevel(long gameTime);
}

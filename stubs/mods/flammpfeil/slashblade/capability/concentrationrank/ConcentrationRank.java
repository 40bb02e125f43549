// Stand-in for SlashBlade Resharped mods.flammpfeil.slashblade.capability.concentrationrank.ConcentrationRank: plain working rank point.
package mods.flammpfeil.slashblade.capability.concentrationrank;

public class ConcentrationRank implements IConcentrationRank {
    public static final long UNIT = 100;
    private long rankPoint;

    public long getRawRankPoint() { return rankPoint; }
    public void setRawRankPoint(long point) { rankPoint = Math.max(0, Math.min(getMaxCapacity(), point)); }
    public long getMaxCapacity() { return UNIT * 7; }
    public int getRankLevel(long gameTime) { return (int) Math.min(7, rankPoint / UNIT); }
}

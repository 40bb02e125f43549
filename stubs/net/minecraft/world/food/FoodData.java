// Stand-in for Minecraft 1.20.1 net.minecraft.world.food.FoodData: only what sjap_adder calls.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public int m_38702_() { return foodLevel; }
    public void m_38705_(int food) { foodLevel = food; }
    public void m_38717_(float saturation) { saturationLevel = saturation; }
}

// Stand-in for Minecraft 1.20.1 net.minecraft.data.recipes.RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    /**
     * Minecraft defines eight more categories.
     */
    COMBAT("equipment");

    private final String recipeFolderName;

    RecipeCategory(String folder) { this.recipeFolderName = folder; }

    /** getFolderName */
    public String m_247710_() { return recipeFolderName; }
}

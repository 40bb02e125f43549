// Stand-in for Forge 47 net.minecraftforge.common.data.ExistingFileHelper: nothing of it is read by sjap_adder.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
    public ExistingFileHelper() {}
}

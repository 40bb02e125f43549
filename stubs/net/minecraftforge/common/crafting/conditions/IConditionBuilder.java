// Stand-in for Forge 47 net.minecraftforge.common.crafting.conditions.IConditionBuilder: sjap_adder only implements it.
package net.minecraftforge.common.crafting.conditions;

/**
 * Empty here; Forge's interface gives default helpers for and, or, not and mod-loaded conditions.
 */
public interface IConditionBuilder {
}

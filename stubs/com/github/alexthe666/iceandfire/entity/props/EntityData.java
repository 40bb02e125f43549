// Stand-in for Ice and Fire com.github.alexthe666.iceandfire.entity.props.EntityData: only the frozen data sjap_adder uses.
package com.github.alexthe666.iceandfire.entity.props;

public class EntityData {
    public final FrozenData frozenData = new FrozenData();
}

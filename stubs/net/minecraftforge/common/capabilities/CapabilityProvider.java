// Stand-in for Forge 47 net.minecraftforge.common.capabilities.CapabilityProvider: holds attached capabilities and an optional delegate.
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

import javax.annotation.Nullable;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Map<Capability<?>, LazyOptional<?>> attached = new LinkedHashMap<>();
    private ICapabilityProvider delegate;

    protected CapabilityProvider() {
    }

    public <T> void attachCapability(Capability<T> cap, T instance) {
        attached.put(cap, LazyOptional.of(() -> instance));
    }

    protected void setCapabilityDelegate(@Nullable ICapabilityProvider provider) {
        this.delegate = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (delegate != null) {
            LazyOptional<T> fromDelegate = delegate.getCapability(cap, side);
            if (fromDelegate.isPresent()) return fromDelegate;
        }
        // Attached capabilities answer for any side, since the side only reaches the delegate, and
        // this stub never invalidates them, unlike Forge, where invalidated capabilities give
        // empty.
        LazyOptional<?> opt = attached.get(cap);
        return opt != null ? (LazyOptional<T>) opt : LazyOptional.empty();
    }
}

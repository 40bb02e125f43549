// Stand-in for Minecraft 1.20.1 net.minecraft.client.renderer.entity.EntityRendererProvider (+Context).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create */
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        private final EntityRenderDispatcher dispatcher;

        /**
         * Takes only the dispatcher; Minecraft's Context also takes renderers, resources, the
         * model set and the font.
         */
        public Context(EntityRenderDispatcher dispatcher) { this.dispatcher = dispatcher; }

        /** getEntityRenderDispatcher */
        public EntityRenderDispatcher m_174022_() { return dispatcher; }

        /** bakeLayer */
        public ModelPart m_174023_(ModelLayerLocation layer) { return ModelLayers.bake(layer); }
    }
}

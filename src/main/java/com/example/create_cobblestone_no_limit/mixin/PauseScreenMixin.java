/*
 * Adds a centered button to the pause menu that opens GeneratorListScreen. Injected at the end of
 * init, it finds the lowest wide widget already added and places itself just below it, or at a
 * fixed offset when none exists.
 */
package com.example.create_cobblestone_no_limit.mixin;

import com.example.create_cobblestone_no_limit.client.screen.GeneratorListScreen;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PauseScreen.class)
public abstract class PauseScreenMixin extends Screen {

    protected PauseScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"), remap = false)
    private void addGeneratorButton(CallbackInfo ci) {
        // Find the bottom-most button dynamically
        int lowestY = -1;
        int lowestHeight = 20;
        for (Renderable renderable : renderables) {
            // Only widgets at least 150 wide count, so narrow side buttons don't set the position.
            if (renderable instanceof AbstractWidget widget && widget.getWidth() >= 150) {
                if (widget.getY() > lowestY) {
                    lowestY = widget.getY();
                    lowestHeight = widget.getHeight();
                }
            }
        }

        // Example: the lowest wide button at y 120 with height 20 gives y 144; with none found, a
        // screen 240 high gives 60 + 196 = 256.
        int buttonY = lowestY >= 0 ? lowestY + lowestHeight + 4 : height / 4 + 196;

        // The left edge sits half the 204 width left of center.
        addRenderableWidget(Button.builder(
                Component.literal("\u2699 Generator Types"),
                (btn) -> this.minecraft.setScreen(new GeneratorListScreen())
        ).bounds(width / 2 - 102, buttonY, 204, 20).build());
    }
}

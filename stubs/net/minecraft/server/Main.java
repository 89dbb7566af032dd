// Minecraft stand-in: the server's start, doing Forge's part
package net.minecraft.server;

import cn.evtenex.safefarmland.Safefarmland;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {

    /**
     * Unlike the real server start, each argument is one test line: a permission level followed by
     * command words, or trample, an entity kind and a namespace:path block id.
     */
    public static void main(String[] args) {
        new Safefarmland();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        var commands = new RegisterCommandsEvent();
        MinecraftForge.EVENT_BUS.post(commands);

        var level = new ServerLevel();
        var pos = new BlockPos(0, 64, 0);
        for (String line : args) {
            String[] words = line.split(" ");
            if (!words[0].equals("trample")) {
                commands.getDispatcher().run(words, 1, new CommandSourceStack(Integer.parseInt(words[0])));
                continue;
            }
            // An id not yet registered is another mod's block
            String[] id = words[2].split(":");
            Block block = ForgeRegistries.BLOCKS.computeIfAbsent(new ResourceLocation(id[0], id[1]), key -> new Block());
            var state = new BlockState(block);
            level.blocks.put(pos, state);
            Entity entity = switch (words[1]) {
                case "player" -> new Player();
                case "animal" -> new Animal();
                default -> new Entity();
            };
            entity.fallDistance = 3;
            boolean kept = MinecraftForge.EVENT_BUS.post(new BlockEvent.FarmlandTrampleEvent(level, pos, state, entity));
            System.out.println((kept ? "kept " : "trampled ") + entity.fallDistance);
        }
    }
}

/*
 * Cancels farmland trampling on the server when a player or animal tramples a block that counts as
 * protected farmland: any FarmBlock, two optional-mod blocks looked up by registry id, or one
 * vanilla block constant. The constructor registers a trample handler on the Forge bus and hooks
 * common setup, which adds the /sf command with toggle and debug subcommands. Those subcommands
 * flip two static flags that the handler reads on every event, so protection and debug output
 * change at runtime without a restart. The optional-mod blocks are resolved lazily and cached in
 * static fields.
 */
package cn.evtenex.safefarmland;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(Safefarmland.MODID)
public class Safefarmland {

    public static final String MODID = "safefarmland";

    // Farmland blocks from optional mods, looked up lazily
    private static Block AQUA_FARMLAND = null;
    /**
     * Each stays null while its mod's block is not registered, so the identity comparisons against
     * it only match once a lookup has succeeded.
     */
    private static Block TFC_FARMLAND = null;

    // Runtime switches toggled by the /sf command
    private static boolean PROTECT_ENABLED = true;
    /**
     * Plain static fields, so both switches return to these defaults whenever the class is loaded
     * again, and every handler event reads the current values.
     */
    private static boolean DEBUG_ENABLED = false;

    public Safefarmland() {
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::onCommonSetup);
        MinecraftForge.EVENT_BUS.register(this);
        // The handler instance's subscribed method receives each FarmlandTrampleEvent posted on
        // the Forge bus.
        MinecraftForge.EVENT_BUS.register(new FarmlandTrampleHandler());
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        // The command listener is attached from setup, so the /sf tree is registered whenever
        // RegisterCommandsEvent fires after that.
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent e) ->
                e.getDispatcher().register(
                        Commands.m_82127_("sf")

                                // /sf toggle: switch trample protection on or off
                                .then(Commands.m_82127_("toggle")
                                        .requires((CommandSourceStack src) -> src.m_6761_(2))
                                        .executes((CommandContext<CommandSourceStack> ctx) -> {
                                            // Each run inverts the flag: starting from true, one
                                            // toggle disables protection and a second restores it.
                                            PROTECT_ENABLED = !PROTECT_ENABLED;
                                            ctx.getSource().m_288197_(() -> {

                                                return Component.m_237113_("§3[Safefarmland] 保护已 " + (PROTECT_ENABLED ? "开启" : "关闭"));
                                            }, true);
                                            // Returning 1 reports a single successful execution to
                                            // Brigadier.
                                            return 1;
                                        })
                                )

                                // /sf debug: switch debug messages on or off
                                .then(Commands.m_82127_("debug")
                                        .requires((CommandSourceStack src) -> src.m_6761_(2))
                                        .executes((CommandContext<CommandSourceStack> ctx) -> {
                                            DEBUG_ENABLED = !DEBUG_ENABLED;
                                            ctx.getSource().m_288197_(() -> {

                                                return Component.m_237113_("§3[Safefarmland] 调试已 " + (DEBUG_ENABLED ? "开启" : "关闭"));
                                            }, true);
                                            return 1;
                                        })
                                )
                )
        );
    }

    // Looks up farmland blocks of optional mods if they are registered
    private static void resolveCompatFarmland() {
        // Null doubles as the not-found marker, so while a mod is absent the registry is queried
        // again on every call that reaches here.
        if (AQUA_FARMLAND == null) {

            ResourceLocation aquaId = new ResourceLocation("aquaculture", "farmland");
            if (ForgeRegistries.BLOCKS.containsKey(aquaId)) {

                AQUA_FARMLAND = ForgeRegistries.BLOCKS.getValue(aquaId);
            }
        }
        if (TFC_FARMLAND == null) {

            ResourceLocation tfcId = new ResourceLocation("tfc", "farmland");
            if (ForgeRegistries.BLOCKS.containsKey(tfcId)) {

                TFC_FARMLAND = ForgeRegistries.BLOCKS.getValue(tfcId);
            }
        }
    }

    /**
     * FarmBlock instances, including subclasses, return true before any registry lookup happens.
     */
    private static boolean isProtectedFarmland(Block block) {
        if (block instanceof FarmBlock) {
            return true;
        }

        resolveCompatFarmland();

        // For example, a block registered as tfc:farmland that does not extend FarmBlock matches
        // only through this comparison.
        return block == AQUA_FARMLAND
                || block == TFC_FARMLAND
                || block == Blocks.f_50093_;
    }

    public static class FarmlandTrampleHandler {

        /**
         * HIGHEST priority runs this ahead of lower-priority listeners, and events already
         * canceled by another listener are not delivered here.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = false)
        public void onFarmlandTrample(BlockEvent.FarmlandTrampleEvent event) {
            var level = event.getLevel();
            // Events from non-server levels are ignored, so cancellation happens only on the
            // server side.
            if (!(level instanceof ServerLevel serverLevel)) return;

            if (!PROTECT_ENABLED) return;

            var entity = event.getEntity();

            // Only trampling by players and animals is prevented
            if (!(entity instanceof Player) && !(entity instanceof Animal)) {
                if (DEBUG_ENABLED && entity instanceof Player p) {

                    p.m_213846_(Component.m_237113_("§3[Safefarmland][调试] 非玩家/动物实体踩踏: " + entity.m_6095_()));
                }
                return;
            }

            // The decision uses the block from the event's state, not a fresh read of the world at
            // that position.
            if (!isProtectedFarmland(event.getState().m_60734_())) return;

            event.setCanceled(true);

            entity.m_183634_();

            if (DEBUG_ENABLED && entity instanceof Player p) {
                var eventBlock = event.getState().m_60734_();
                // The world block is read separately so the debug line shows whether the event
                // state and the world disagree.
                var worldBlock = serverLevel.m_8055_(event.getPos()).m_60734_();

                // A block missing from the registry yields a null key, which is shown as "unknown"
                // instead of failing.
                String eventId = ForgeRegistries.BLOCKS.getKey(eventBlock) != null
                        ? ForgeRegistries.BLOCKS.getKey(eventBlock).toString()
                        : "unknown";
                String worldId = ForgeRegistries.BLOCKS.getKey(worldBlock) != null
                        ? ForgeRegistries.BLOCKS.getKey(worldBlock).toString()
                        : "unknown";

                // The debug message goes only to the trampling player, not to other operators.
                p.m_213846_(Component.m_237113_(
                        "§3[Safefarmland][调试] 已阻止耕地踩踏 | " +
                                "eventState=" + eventId +
                                " | worldState=" + worldId
                ));
            }
        }
    }
}

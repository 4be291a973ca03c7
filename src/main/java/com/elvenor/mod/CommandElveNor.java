/*
 * Handles the projecteinfinite server command. With no arguments it reports ModConfig.maxTier;
 * setmax parses a bounded number and passes it to ModConfig.setMaxTierAndSave; info adds the
 * version from ElveNor. Each reply is a chat line built from a TextComponentString with §
 * formatting codes.
 */
package com.elvenor.mod;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * 等价交换无限 命令。
 *
 * /projecteinfinite                  查看当前上限
 * /projecteinfinite setmax <value>   修改上限并写入配置
 * /projecteinfinite info             查看版本与配置
 */
public class CommandElveNor extends CommandBase {

    @Override
    public String func_71517_b() {
        // This is the same word the usage text starts with, and ElveNor registers the command
        // under it when the server starts.
        return "projecteinfinite";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/projecteinfinite <setmax <value>|info>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length == 0) {
            sender.func_145747_a(new TextComponentString("§b[等价交换无限] §7当前最大等级: §e" + ModConfig.maxTier));
            sender.func_145747_a(new TextComponentString("§7可用命令: /projecteinfinite setmax <数字>"));
            return;
        }

        // Subcommand words compare case-insensitively, so SETMAX and setmax both match, and any
        // other word falls through to the unknown-subcommand reply.
        if ("setmax".equalsIgnoreCase(args[0])) {
            if (args.length < 2) {
                sender.func_145747_a(new TextComponentString("§c用法: /projecteinfinite setmax <数字>"));
                return;
            }
            // func_175764_a receives the bounds 1 and 10000, the same range ModConfig clamps to.
            // The new value is only written to config, and the reply asks for a restart.
            int newMax = func_175764_a(args[1], 1, 10000);
            ModConfig.setMaxTierAndSave(newMax);
            sender.func_145747_a(new TextComponentString("§a[等价交换无限] 最大等级已设置为 §e" + newMax));
            sender.func_145747_a(new TextComponentString("§c请重启游戏使配方注册生效！"));
            return;
        }

        if ("info".equalsIgnoreCase(args[0])) {
            sender.func_145747_a(new TextComponentString("§b[等价交换无限] §7版本 " + ElveNor.VERSION));
            sender.func_145747_a(new TextComponentString("§7当前最大等级: §e" + ModConfig.maxTier));
            sender.func_145747_a(new TextComponentString("§7修改后需重启游戏"));
            return;
        }

        sender.func_145747_a(new TextComponentString("§c未知子命令"));
    }
}

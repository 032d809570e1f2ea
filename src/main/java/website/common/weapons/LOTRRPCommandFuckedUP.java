/*
 * Defines a server command, "fuckedup", that walks every registered non-block item, gathers all of
 * their sub-stacks, and counts the ones whose item is an LOTR sword-type weapon. It first builds a
 * list of the distinct factions named by WeaponFactionLink. Each counted weapon also gets a
 * numeric category from its concrete class, and the running count is printed to standard output
 * after each one. Everything happens in one execute call, with no state kept between calls.
 */
package website.common.weapons;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lotr.common.fac.LOTRFaction;
import lotr.common.item.LOTRItemBalrogWhip;
import lotr.common.item.LOTRItemBattleaxe;
import lotr.common.item.LOTRItemDagger;
import lotr.common.item.LOTRItemGandalfStaffGrey;
import lotr.common.item.LOTRItemGandalfStaffWhite;
import lotr.common.item.LOTRItemHammer;
import lotr.common.item.LOTRItemOrcSkullStaff;
import lotr.common.item.LOTRItemPolearm;
import lotr.common.item.LOTRItemSpear;
import lotr.common.item.LOTRItemSword;

import ralnovik.common.items.item.LOTRItemWhip;
import ralnovik.common.items.sam.SamsWand;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

import structurescan.common.items.blocks.LOTRFAItemScannerLootTableWeapon;

public class LOTRRPCommandFuckedUP extends CommandBase
{
    /*****          COMMAND BASE          *****/
    @Override
    public String func_71517_b() {
        return "fuckedup";
    }
    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/mapIcon [player]";
    }
    @Override
    public int func_82362_a() {
        // Permission level 1 is needed to run the command.
        return 1;
    }
    /*****          COMMAND BASE COMPLETE          *****/

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {

        List<LOTRFaction> factions = new ArrayList<>();
        int amount=0;


        List<ItemStack> items = new ArrayList<>();
        items.clear();

        for (WeaponFactionLink link:WeaponFactionLink.values()) {

            // The enum may list a faction more than once, so the list keeps each faction once, in
            // the order of its first appearance.
            if (!factions.contains(link.faction)) {
                factions.add(link.faction);
            }
        }

        // One registry pass, so each sub-stack is added to items once.
        for (final Iterator itemLoop =
                     Item.field_150901_e.iterator(); itemLoop.hasNext(); ) {
            Item item = (Item)itemLoop.next();
            if (item != null && !(item instanceof ItemBlock)) {
                // A null creative tab is passed, and each call appends that item's variant stacks
                // to the shared items list.
                item.func_150895_a(item, null, items);
            }
        }

        for (ItemStack stack : items) {
            if (stack.func_77973_b() instanceof LOTRItemSword) {
                LOTRItemSword sword = (LOTRItemSword) stack.func_77973_b();
                // The sword's tool material sits in a private ItemSword field, so it is read by
                // reflection using the field's runtime name.
                Item.ToolMaterial material = ReflectionHelper.getPrivateValue(ItemSword.class, sword, new String[]{"field_150933_b"});
                WeaponFactionLink.getFaction(material);
                // The first matching branch sets the category, and any other sword keeps 1. For
                // example, a spear gets 2, and every staff type, including SamsWand, gets 6.
                int category = 1;
                if (sword instanceof LOTRItemSpear) {
                    category = 2;
                } else if (sword instanceof LOTRItemBalrogWhip) {
                    category = 3;
                } else if (sword instanceof LOTRItemBattleaxe) {
                    category = 4;
                } else if (sword instanceof LOTRItemDagger) {
                    category = 5;
                } else if (sword instanceof LOTRItemGandalfStaffGrey) {
                    category = 6;
                } else if (sword instanceof LOTRItemGandalfStaffWhite) {
                    category = 6;
                } else if (sword instanceof LOTRItemOrcSkullStaff) {
                    category = 6;
                } else if (sword instanceof LOTRItemHammer) {
                    category = 7;
                } else if (sword instanceof LOTRItemPolearm) {
                    category = 8;
                } else if (sword instanceof LOTRItemWhip) {
                    category = 3;
                } else if (sword instanceof SamsWand) {
                    category = 6;
                } else if (sword instanceof LOTRFAItemScannerLootTableWeapon) {
                    // Skipped stacks never reach the counter below, so they are not counted.
                    continue; // scanner loot table weapons are skipped
                }

                // After three counted swords, this prints 1, 2 and 3 on separate lines.
                amount++;
                System.out.println(amount);
            }
        }

        for (LOTRFaction faction : factions) {
        }


    }
}

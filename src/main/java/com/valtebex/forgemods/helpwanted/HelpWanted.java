package com.valtebex.forgemods.helpwanted;

import net.minecraftforge.fml.common.Mod;

// Registry joins the mod bus by its own annotation.
@Mod("helpwanted")
public class HelpWanted {
}

#!/usr/bin/env python3
"""Stand-in for the Climatempo weather service (the real one can't be had here).

Serves GET /clima/<idLocalidade>: the JSON array of weather entries kept for that locality in a
data file (default climatempo.json beside this script: {"<id>": [{"data", "descricao",
"temperaturaMinima", "temperaturaMaxima"}, ...]}), or 404 for a locality it doesn't know. The file
is read on every request, so edits show at once.
Usage: python3 stubs/climatempo.py [port (8095)] [data file]
"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8095
DATA = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "climatempo.json")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        parts = self.path.strip("/").split("/")
        with open(DATA, encoding="utf-8") as f:
            entradas = json.load(f).get(parts[1]) if len(parts) == 2 and parts[0] == "clima" else None
        body = json.dumps(entradas if entradas is not None else {"erro": "localidade desconhecida"}).encode()
        self.send_response(200 if entradas is not None else 404)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("localhost", PORT), Handler).serve_forever()
